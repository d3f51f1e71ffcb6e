/*
 * Checks that personnel types are stored per learning action. A type saved with no action goes
 * under a NULL SUBPROYECTOID. Once action 7 is loaded, the form opens empty and saves its own type
 * under 7. The personnel combo then offers 51 but not 52. A separate test shows that an emptied
 * row blocks the whole save with a required-field message.
 */
package renvovo.tipopersonal;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

import renvovo.Inicial;
import renvovo.Prueba;
import renvovo.personal.RegistroVisualPersonal;

import widgets.SbCampo;
import widgets.SbComboBox;

public class TipoPersonalTest extends Prueba
{
	@Test
	public void losTiposSeGuardanPorAccionDeAprendizaje() throws Exception
	{
		TipoPersonal forma = new TipoPersonal("Tipo de personal");
		campo(forma, "Tipo de personal").setValor("51");
		pulsar(forma, "Guardar");
		forma.salir();

		// Loading action 7 into the shared combo changes which rows the next form reads, so it
		// opens empty even though 51 was just saved.
		ejecutar("INSERT INTO PRY_SUBPROYECTOS VALUES (7, 'Curso A', 1, '40', '5')");
		Object[] campos = { "proyectoId" };
		Object[] valores = { new Integer(1) };
		Inicial.subProyecto.cargarComboArchivoSub("PRY_SUBPROYECTOS", campos, valores, "ID");
		forma = new TipoPersonal("Tipo de personal");
		assertEquals("", campo(forma, "Tipo de personal").getValor());
		campo(forma, "Tipo de personal").setValor("52");
		pulsar(forma, "Guardar");
		forma.salir();

		forma = new TipoPersonal("Tipo de personal");
		assertEquals("52", campo(forma, "Tipo de personal").getValor());
		forma.salir();
		assertEquals("51", dato("SELECT TIPOPERSONAL FROM PRY_TIPO_PERSONAL WHERE SUBPROYECTOID IS NULL"));
		assertEquals("52", dato("SELECT TIPOPERSONAL FROM PRY_TIPO_PERSONAL WHERE SUBPROYECTOID=7"));
		// A fresh RegistroVisualPersonal builds its own link combo, where getIndice returns -1 for
		// 52, which is absent, and 3 for 51.
		SbComboBox vinculo = (SbComboBox) campo(new RegistroVisualPersonal(), "Vínculo Proyecto");
		assertEquals(-1, vinculo.getIndice("52"));
		assertEquals(3, vinculo.getIndice("51"));
	}

	@Test
	public void unTipoVacioMuestraSuMensajeAntesDeGuardar() throws Exception
	{
		// Starts from an empty table so that the counts below depend only on this test.
		ejecutar("DELETE FROM PRY_TIPO_PERSONAL");
		TipoPersonal forma = new TipoPersonal("Tipo de personal");
		Vector tipos = campos(forma, "Tipo de personal");
		((SbCampo) tipos.get(0)).setValor("51");
		((SbCampo) tipos.get(1)).setValor("52");
		((SbCampo) tipos.get(1)).setValor("");
		pulsar(forma, "Guardar");
		assertEquals("El campo Tipo de personal es requerido.\n", ultimoMensaje());
		assertEquals("0", dato("SELECT COUNT(*) FROM PRY_TIPO_PERSONAL"));
		((SbCampo) tipos.get(1)).setValor("52");
		pulsar(forma, "Guardar");
		forma.salir();
		assertEquals("2", dato("SELECT COUNT(*) FROM PRY_TIPO_PERSONAL"));
		// Empties the table again so these rows do not reach later tests.
		ejecutar("DELETE FROM PRY_TIPO_PERSONAL");
	}
}
