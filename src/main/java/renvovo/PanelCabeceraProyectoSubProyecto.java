package renvovo;

import javax.swing.JLabel;

/**
 * Encabezado con el proyecto y, si hay una elegida, la acción de aprendizaje.
 */
public class PanelCabeceraProyectoSubProyecto extends PanelCabeceraProyecto
{
	public PanelCabeceraProyectoSubProyecto()
	{
		// An empty value means no learning action is chosen, so no line is added.
		if (Inicial.subProyecto.getValor().compareTo("") != 0)
		{
			add(new JLabel(" Acción de aprendizaje: " + Inicial.subProyecto.getSelectedItem()));
		}
	}
}
