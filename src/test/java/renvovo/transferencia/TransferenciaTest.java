/*
 * Checks that a project keeps a single transfer record. A second save updates the existing row
 * instead of inserting a new one. Nuevo is then refused with a status message, and the stored text
 * stays on screen.
 */
package renvovo.transferencia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import renvovo.Prueba;

public class TransferenciaTest extends Prueba
{
	@Test
	public void laTransferenciaSeGuardaUnaVezYLuegoSeActualiza() throws Exception
	{
		Transferencia forma = new Transferencia("Transferencia");
		campo(forma, "Transferencia").setValor("Capacitación a productores");
		pulsar(forma, "Guardar");
		forma.salir();
		forma = new Transferencia("Transferencia");
		assertEquals("Capacitación a productores", campo(forma, "Transferencia").getValor());
		campo(forma, "Transferencia").setValor("Talleres regionales");
		pulsar(forma, "Guardar");
		forma.salir();
		// One row for project 1, holding the edited text, shows that the second Guardar was an
		// update.
		assertEquals("1", dato("SELECT COUNT(*) FROM PRY_TRANSFERENCIAS WHERE PROYECTOID=1"));
		assertEquals("Talleres regionales", dato("SELECT DESCRIPCION FROM PRY_TRANSFERENCIAS"));

		forma = new Transferencia("Transferencia");
		pulsar(forma, "Nuevo");
		assertEquals("El proyecto ya tiene su transferencia.", forma.getMensajeEstado());
		assertEquals("Talleres regionales", campo(forma, "Transferencia").getValor());
		forma.salir();
	}
}
