/*
 * Tests the Estímulos form. The exemption data it saves must land only in its own columns of the
 * single project row. The procedure rows on its second tab must save, come back on reopening and
 * delete.
 */
package renvovo.estimulostributarios;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import javax.swing.JTabbedPane;

import org.junit.Test;

import renvovo.Prueba;

import widgets.SbCampo;

public class EstimulosTest extends Prueba
{
	@Test
	public void laExencionActualizaSoloSusColumnasDelProyecto() throws Exception
	{
		Estimulos forma = new Estimulos("Estímulos");
		// The toolbar is expected to hold exactly four components.
		assertEquals(4, forma.getBarraHerramientas().getComponentCount());
		campo(forma, "Descripción de la exención").setValor("Exención de IVA para maquinaria");
		campo(forma, "Fecha de solicitud (DD/MM/AAAA)").setValor("01/03/2024");
		pulsar(forma, "Guardar");
		forma.salir();

		forma = new Estimulos("Estímulos");
		assertEquals("Exención de IVA para maquinaria",
			campo(forma, "Descripción de la exención").getValor());
		assertEquals("01/03/2024", campo(forma, "Fecha de solicitud (DD/MM/AAAA)").getValor());
		forma.salir();
		// Saving must not add a project row, and must not touch the description or the financing
		// code MX.
		assertEquals("1", dato("SELECT COUNT(*) FROM PRY_PROYECTOS"));
		assertEquals("Cooperativa Agroindustrial del Valle",
			dato("SELECT DESCRIPCION FROM PRY_PROYECTOS WHERE ID=1"));
		assertEquals("MX", dato("SELECT FINANCIACION FROM PRY_PROYECTOS WHERE ID=1"));
	}

	@Test
	public void losTramitesSeGuardanVuelvenYSeBorran() throws Exception
	{
		Estimulos forma = new Estimulos("Estímulos");
		((JTabbedPane) buscar(forma, JTabbedPane.class)).setSelectedIndex(1);
		// The second tab is selected first. The procedure combos all share one tooltip, so they
		// are taken by position.
		Vector tramites = campos(forma, "Extención de Iva");
		((SbCampo) tramites.get(0)).setValor("61");
		((SbCampo) tramites.get(1)).setValor("62");
		pulsar(forma, "Guardar");
		forma.salir();

		forma = new Estimulos("Estímulos");
		((JTabbedPane) buscar(forma, JTabbedPane.class)).setSelectedIndex(1);
		tramites = campos(forma, "Extención de Iva");
		assertEquals("61", ((SbCampo) tramites.get(0)).getValor());
		assertEquals("62", ((SbCampo) tramites.get(1)).getValor());
		// Borrar must delete the first row and move the remaining one up, so the first field shows
		// 62 and the table keeps one row.
		pulsar(forma, "Borrar");
		assertEquals("62", ((SbCampo) tramites.get(0)).getValor());
		forma.salir();
		assertEquals("62", dato("SELECT TRAMITE FROM PRY_TRAMITES_EXENCIONES WHERE PROYECTO_ID=1"));
		assertEquals("1", dato("SELECT COUNT(*) FROM PRY_TRAMITES_EXENCIONES"));
	}
}
