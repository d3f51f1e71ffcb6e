/*
 * Tests the Entidades form through its toolbar and through fields found by tooltip message. It
 * checks that a new entity saved and reopened comes back with every value. It also checks when
 * leaving the form copies the entity name into the project's description.
 */
package renvovo.entidades;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import renvovo.Inicial;
import renvovo.Prueba;

public class EntidadesTest extends Prueba
{
	@Test
	public void unaEntidadNuevaSeGuardaYVuelveConSusDatos() throws Exception
	{
		Entidades forma = new Entidades("Entidades");
		// Nuevo starts a blank record. Combo fields are set by id, such as "12" and "2", while the
		// yes/no combo is set by its text "Sí".
		pulsar(forma, "Nuevo");
		campo(forma, "Nombre de la entidad").setValor("Asociación de Pescadores");
		campo(forma, "Rol de la entidad").setValor("12");
		campo(forma, "Número de matrícula en la Cámara de Comercio").setValor("12345");
		campo(forma, "Tipo legal de la empresa").setValor("2");
		campo(forma, "Fecha de constitución de la empresa (DD/MM/AAAA)").setValor("01/02/2003");
		campo(forma, "Seleccione Si exporta o No").setValor("Sí");
		campo(forma, "Capital nacional público").setValor("40");
		campo(forma, "Capital extranjero privado").setValor("60");
		pulsar(forma, "Guardar");
		forma.salir();

		forma = new Entidades("Entidades");
		// Último must show the record just saved, and Primero must go back to the sample
		// cooperative.
		pulsar(forma, "Último");
		assertEquals("Asociación de Pescadores", campo(forma, "Nombre de la entidad").getValor());
		assertEquals("12", campo(forma, "Rol de la entidad").getValor());
		assertEquals("12345",
			campo(forma, "Número de matrícula en la Cámara de Comercio").getValor());
		assertEquals("2", campo(forma, "Tipo legal de la empresa").getValor());
		assertEquals("01/02/2003",
			campo(forma, "Fecha de constitución de la empresa (DD/MM/AAAA)").getValor());
		assertEquals("Sí", campo(forma, "Seleccione Si exporta o No").getValor());
		assertEquals("40", campo(forma, "Capital nacional público").getValor());
		assertEquals("60", campo(forma, "Capital extranjero privado").getValor());
		pulsar(forma, "Primero");
		assertEquals("Cooperativa Agroindustrial del Valle",
			campo(forma, "Nombre de la entidad").getValor());
		forma.salir();
	}

	@Test
	public void alSalirSeSincronizanLosTitulosSoloConC020010Oculto() throws Exception
	{
		// The name is changed directly in the table. Under institution 20, leaving must not copy
		// it into PRY_PROYECTOS. The property is set back to 1 before the check.
		ejecutar("UPDATE PRY_ENTIDADES SET DESCRIPCION='Cooperativa del Valle' WHERE ID=1");
		System.setProperty("formulario.institucion", "20");
		new Entidades("Entidades").salir();
		System.setProperty("formulario.institucion", "1");
		assertEquals("Cooperativa Agroindustrial del Valle",
			dato("SELECT DESCRIPCION FROM PRY_PROYECTOS WHERE ID=1"));

		// Under institution 1, saving a new name and leaving must update both the stored project
		// description and the current project held by Inicial.
		Entidades forma = new Entidades("Entidades");
		campo(forma, "Nombre de la entidad").setValor("Cooperativa Frutícola del Valle");
		pulsar(forma, "Guardar");
		forma.salir();
		assertEquals("Cooperativa Frutícola del Valle",
			dato("SELECT DESCRIPCION FROM PRY_PROYECTOS WHERE ID=1"));
		assertEquals("Cooperativa Frutícola del Valle", Inicial.getProyectoActual().descripcion);
	}
}
