/*
 * Checks the rubro form. A rubro's hours and days may not exceed those of the selected learning
 * action, and that check does not apply once the "-1" entry is selected. The total is the sum of
 * the financed amount and both counterparts, and it is stored. The financing-type field depends on
 * the project's financing mode.
 */
package renvovo.rubros;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import renvovo.Inicial;
import renvovo.Prueba;

public class RubrosTest extends Prueba
{
	/**
	 * Creates a CANTIDAD_V rubro and clears earlier messages, so an old warning cannot be
	 * returned. It then saves and returns the last message, which is empty when the save succeeds.
	 */
	private static String guardar(String horas, String dias) throws Exception
	{
		Rubros forma = new Rubros("Rubro", Rubros.CANTIDAD_V);
		pulsar(forma, "Nuevo");
		campo(forma, "Descripción del rubro").setValor("Instructor " + horas + "/" + dias);
		campo(forma, "Numero de Horas").setValor(horas);
		campo(forma, "Numero de Dias").setValor(dias);
		mensajes.clear();
		pulsar(forma, "Guardar");
		forma.dispose();
		return ultimoMensaje();
	}

	@Test
	public void lasHorasYLosDiasNoPasanLosDeLaAccionDeAprendizaje() throws Exception
	{
		// Learning action 7 of project 1 allows 40 hours and 5 days. Reloading the shared
		// subProyecto combo lets the rubro form see it.
		ejecutar("INSERT INTO PRY_SUBPROYECTOS VALUES (7, 'Curso A', 1, '40', '5')");
		Object[] campos = { "proyectoId" };
		Object[] valores = { new Integer(1) };
		Inicial.subProyecto.cargarComboArchivoSub("PRY_SUBPROYECTOS", campos, valores, "ID");
		// 41 hours fails and 6 days fails, while exactly 40 and 5 pass, so both limits are
		// inclusive. Only that last save adds a row for SUBPROYECTOID 7.
		assertEquals("El número de horas del rubro no puede ser mayor al \n total de horas de la"
			+ " acción de formación.\n", guardar("41", "5"));
		assertEquals("El número de días del rubro no puede ser mayor al \n total de días de la"
			+ " acción de formación.\n", guardar("40", "6"));
		assertEquals("", guardar("40", "5"));
		assertEquals("1", dato("SELECT COUNT(*) FROM PRY_RUBROS WHERE SUBPROYECTOID=7"));

		// With the "VER INFORMACION DEL PROYECTO" entry (value -1) selected, 41 hours and 6 days
		// save with no message.
		Inicial.subProyecto.addElemento("VER INFORMACION DEL PROYECTO", "-1");
		Inicial.subProyecto.setValor("-1");
		assertEquals("", guardar("41", "6"));
	}

	@Test
	public void unRubroVuelveConSuTotal() throws Exception
	{
		Rubros forma = new Rubros("Rubro por horas", Rubros.HORAS_H);
		campo(forma, "Descripción del rubro").setValor("Refrigerios");
		// "Nuemro de Horas" is the label as the HORAS_H form spells it. A corrected spelling would
		// miss the field.
		campo(forma, "Nuemro de Horas").setValor("10");
		campo(forma, "Valor financiado").setValor("100");
		campo(forma, "Contrapartida propia").setValor("20");
		campo(forma, "Contrapartida compra").setValor("5");
		// 100 + 20 + 5 = 125; the total is recomputed while the amounts are set, before any save,
		// and the hours do not enter it.
		assertEquals("125", campo(forma, "Total del rubro").getValor());
		pulsar(forma, "Guardar");
		forma.salir();
		forma = new Rubros("Rubro por horas", Rubros.HORAS_H);
		assertEquals("Refrigerios", campo(forma, "Descripción del rubro").getValor());
		assertEquals("125", campo(forma, "Total del rubro").getValor());
		forma.salir();
		assertEquals("HORAS", dato("SELECT TIPORUBRO FROM PRY_RUBROS"));
		assertEquals("0", dato("SELECT COUNT(*) FROM PRY_RUBROS WHERE TOTAL<>'125'"));
	}

	@Test
	public void laFinanciacionMixtaMuestraTipoYFinanciador() throws Exception
	{
		Rubros forma = new Rubros("Rubro", Rubros.CAPACIDAD_V);
		// Under the default financing, CAPACIDAD_V shows one financing-type field, with the
		// financing entity preset to "1".
		assertEquals(1, campos(forma, "Tipo de financiación").size());
		assertEquals("1", campo(forma, "Entidad financiadora").getValor());
		forma.salir();
		ejecutar("UPDATE PRY_PROYECTOS SET FINANCIACION='CO' WHERE ID=1");
		// Reloading Inicial's data is needed for the form to see FINANCIACION='CO'; after that,
		// CAPACIDAD_H shows no financing-type field.
		Inicial.cargarDatos();
		forma = new Rubros("Rubro", Rubros.CAPACIDAD_H);
		assertEquals(0, campos(forma, "Tipo de financiación").size());
		forma.salir();
	}
}
