/*
 * Tests the cash-flow form. Rows entered for each item must be saved and their totals recomputed
 * on reopening, and the number of period columns must follow the project's duration.
 */
package renvovo.flujodecaja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Vector;

import org.junit.Test;

import renvovo.Inicial;
import renvovo.PanelTotalesGlobalMes;
import renvovo.Prueba;

import widgets.SbCampo;

public class FlujodeCajaTest extends Prueba
{
	/**
	 * Each row repeats the same tooltips, so the field is picked by its row index among those
	 * sharing the message.
	 */
	private static void poner(FlujodeCaja forma, String mensaje, int fila, String valor)
	{
		((SbCampo) campos(forma, mensaje).get(fila)).setValor(valor);
	}

	@Test
	public void lasFilasSeGuardanYLosTotalesSeSumanDeEllas() throws Exception
	{
		FlujodeCaja forma = new FlujodeCaja("Programación de gastos", false);
		poner(forma, "Rubro", 0, "Materiales");
		poner(forma, "Valor del periodo 1", 0, "100");
		poner(forma, "Valor del periodo 2", 0, "50");
		poner(forma, "Rubro", 1, "Viajes");
		poner(forma, "Valor del periodo 1", 1, "30");
		pulsar(forma, "Guardar");
		forma.salir();

		forma = new FlujodeCaja("Programación de gastos", false);
		Vector totales = campos(forma, "Total del rubro");
		assertEquals("150", ((SbCampo) totales.get(0)).getValor());
		assertEquals("30", ((SbCampo) totales.get(1)).getValor());
		// Period totals add each column over the rows: 100+30=130, then 50, then 0. The fourth
		// slot holds the grand total 150+30=180.
		PanelTotalesGlobalMes periodos = forma.getSbGranTotal();
		assertEquals("130", periodos.getValor(0));
		assertEquals("50", periodos.getValor(1));
		assertEquals("0", periodos.getValor(2));
		assertEquals("180", periodos.getValor(3));
		forma.salir();
	}

	@Test
	public void losPeriodosSalenDeLaDuracionDelProyecto() throws Exception
	{
		// An empty duration and a non-numeric one must each show an error and leave the form
		// closed; the second message carries the number-parsing error.
		String[] sinDuracion = { "", "18 meses" };
		String[] mensajes = { "La convocatoria no tiene \n una vigencia configurada",
			"No se pudo abrir el formulario: For input string: \"18 meses\"" };
		for (int i = 0; i < sinDuracion.length; i++)
		{
			ejecutar("UPDATE PRY_PROYECTOS SET DURACION='" + sinDuracion[i] + "' WHERE ID=1");
			Inicial.cargarDatos();
			FlujodeCaja forma = new FlujodeCaja("Programación de gastos", false);
			assertEquals(mensajes[i], ultimoMensaje());
			assertFalse(forma.isShowing());
		}
		// Durations of 20, 36 and 18 give 4, 6 and 3 periods, which matches one period per six
		// units rounded up: 20/6 is about 3.3, so 4.
		String[] duraciones = { "20", "36", "18" };
		int[] periodos = { 4, 6, 3 };
		for (int i = 0; i < duraciones.length; i++)
		{
			ejecutar("UPDATE PRY_PROYECTOS SET DURACION='" + duraciones[i] + "' WHERE ID=1");
			Inicial.cargarDatos();
			FlujodeCaja forma = new FlujodeCaja("Programación de gastos", false);
			assertEquals(periodos[i], FlujodeCaja.vigencia.intValue());
			// Each period column must have eight fields, and no column may exist past the last
			// period.
			assertEquals(8, campos(forma, "Valor del periodo " + periodos[i]).size());
			assertEquals(0, campos(forma, "Valor del periodo " + (periodos[i] + 1)).size());
			forma.salir();
		}
	}
}
