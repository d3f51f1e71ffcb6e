package renvovo.tipopersonal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import renvovo.Inicial;
import renvovo.Prueba;
import renvovo.personal.RegistroVisualPersonal;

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
		SbComboBox vinculo = (SbComboBox) campo(new RegistroVisualPersonal(), "Vínculo Proyecto");
		assertEquals(-1, vinculo.getIndice("52"));
		assertEquals(3, vinculo.getIndice("51"));
	}
}
