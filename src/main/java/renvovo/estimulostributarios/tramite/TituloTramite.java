/*
 * Header panel holding the single title of the procedure column.
 */
package renvovo.estimulostributarios.tramite;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Título de la columna de trámites.
 */
public class TituloTramite extends JPanel
{
	public TituloTramite()
	{
		setLayout(new FlowLayout(FlowLayout.LEFT));
		add(new JLabel("Trámites solicitados"));
	}
}
