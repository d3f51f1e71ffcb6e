/*
 * Covers the learning-action form. Saving a new action and closing the form twice must create
 * exactly one role row (role 11, Proponente). It must also rebuild the shared subProyecto combo
 * with the new action first and the project entry second. Without a proposing entity, the form
 * only warns and is never shown.
 */
package renvovo.subproyectos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import renvovo.Inicial;
import renvovo.Prueba;

public class SubProyectosTest extends Prueba
{
	@Test
	public void alCerrarSeAsignaElRolUnaVezYSeRecargaElCombo() throws Exception
	{
		SubProyectos forma = new SubProyectos("Acciones de aprendizaje");
		pulsar(forma, "Nuevo");
		campo(forma, "Nombre de la acción de aprendizaje").setValor("Curso A");
		campo(forma, "Número de horas").setValor("40");
		campo(forma, "Número de días").setValor("5");
		pulsar(forma, "Guardar");
		assertEquals("Curso A", campo(forma, "Nombre de la acción de aprendizaje").getValor());
		forma.salir();
		// A second open and close checks that the role is not added again; the count below expects
		// one row.
		new SubProyectos("Acciones de aprendizaje").salir();

		assertEquals("1", dato("SELECT COUNT(*) FROM PRY_ROLES_ENTIDADES WHERE SUBPROYECTOID=100"));
		assertEquals("11", dato("SELECT ROLE FROM PRY_ROLES_ENTIDADES WHERE SUBPROYECTOID=100"));
		assertEquals("Proponente",
			dato("SELECT DESCRIPCIONROL FROM PRY_ROLES_ENTIDADES WHERE SUBPROYECTOID=100"));
		// Two items are expected: the new action, selected with value 100, and the project entry
		// at index 1.
		assertEquals(2, Inicial.subProyecto.getItemCount());
		assertEquals("Curso A", Inicial.subProyecto.getSelectedItem());
		assertEquals("100", Inicial.subProyecto.getValor());
		assertEquals("VER INFORMACION DEL PROYECTO", Inicial.subProyecto.getItemAt(1));
		assertTrue(Inicial.subProyecto.isVisible());
	}

	@Test
	public void sinEntidadProponenteSoloSeAvisa() throws Exception
	{
		// Clearing ENTIDAD and reloading triggers the warning. ENTIDAD=1 is restored and reloaded
		// at the end so later tests start from the usual project.
		ejecutar("UPDATE PRY_PROYECTOS SET ENTIDAD=NULL");
		Inicial.cargarDatos();
		SubProyectos forma = new SubProyectos("Acciones de aprendizaje");
		assertEquals("Primero debe asignar una entidad proponente al Proyecto.\n", ultimoMensaje());
		assertFalse(forma.isShowing());
		ejecutar("UPDATE PRY_PROYECTOS SET ENTIDAD=1");
		Inicial.cargarDatos();
	}
}
