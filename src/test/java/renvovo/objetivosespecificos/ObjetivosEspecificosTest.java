/*
 * Exercises the specific-objectives form in two ways: opening it from the main window's menu, and
 * building it directly. It checks that two typed rows survive a save and a reopen. It also checks
 * that the first saved row receives ID 100 in PRY_OBJETIVOS_ESPECIFICOS, and that Borrar leaves
 * one stored row. Fields are found by their label, buttons are pressed by their text, and queries
 * are run through helpers inherited from Prueba.
 */
package renvovo.objetivosespecificos;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.Test;

import renvovo.Inicial;
import renvovo.Prueba;

import widgets.SbCampo;

public class ObjetivosEspecificosTest extends Prueba
{
	@Test
	public void laOpcionDelMenuPrincipalAbreLosObjetivos() throws Exception
	{
		Inicial inicial = new Inicial();
		// Only the first menu of the bar is searched, and the option is matched by its exact text.
		// If the item is renamed, nothing is clicked and the form is never opened by this test.
		JMenu proyecto = inicial.getJMenuBar().getMenu(0);
		for (int i = 0; i < proyecto.getItemCount(); i++)
		{
			JMenuItem opcion = proyecto.getItem(i);
			if (opcion.getText().equals("Objetivos Específicos"))
			{
				opcion.doClick();
			}
		}
		((ObjetivosEspecificos) abierta(ObjetivosEspecificos.class)).salir();
		inicial.dispose();
	}

	@Test
	public void losObjetivosSeGuardanYVuelven() throws Exception
	{
		ObjetivosEspecificos forma = new ObjetivosEspecificos("Objetivos Especificos");
		// Both rows share the label "Objetivo específico", so they are taken in form order from
		// the vector and filled by index.
		Vector filas = campos(forma, "Objetivo específico");
		((SbCampo) filas.get(0)).setValor("Formar cuarenta productores");
		((SbCampo) filas.get(1)).setValor("Instalar dos plantas piloto");
		pulsar(forma, "Guardar");
		forma.salir();
		forma = new ObjetivosEspecificos("Objetivos Especificos");
		filas = campos(forma, "Objetivo específico");
		assertEquals("Formar cuarenta productores", ((SbCampo) filas.get(0)).getValor());
		assertEquals("Instalar dos plantas piloto", ((SbCampo) filas.get(1)).getValor());
		assertEquals("100", dato("SELECT ID FROM PRY_OBJETIVOS_ESPECIFICOS WHERE DESCRIPCION"
			+ "='Formar cuarenta productores'"));
		pulsar(forma, "Borrar");
		// This reuses the field vector fetched before Borrar, so the first existing field must now
		// show what was the second objective.
		assertEquals("Instalar dos plantas piloto", ((SbCampo) filas.get(0)).getValor());
		assertEquals("1", dato("SELECT COUNT(*) FROM PRY_OBJETIVOS_ESPECIFICOS"));
		forma.salir();
	}
}
