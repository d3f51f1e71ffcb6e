/*
 * Builds a bordered header that shows the current project's description, or an empty name when no
 * project row is found.
 */
package renvovo;

import renvovo.proyecto.RegistroProyectoDB;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Encabezado con el título del proyecto actual.
 */
public class PanelCabeceraProyecto extends JPanel
{
	public PanelCabeceraProyecto()
	{
		// GridLayout(0, 1) stacks any number of labels in one column, so subclasses can add more
		// lines below the project.
		setLayout(new GridLayout(0, 1));
		setBorder(BorderFactory.createEtchedBorder());
		RegistroProyectoDB proyecto = Inicial.getProyectoActual();
		add(new JLabel(" Proyecto: " + (proyecto == null ? "" : proyecto.descripcion)));
	}
}
