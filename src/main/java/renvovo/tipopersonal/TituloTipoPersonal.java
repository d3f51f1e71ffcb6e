package renvovo.tipopersonal;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Título de la columna de tipos de personal.
 */
public class TituloTipoPersonal extends JPanel
{
	public TituloTipoPersonal()
	{
		// Left-aligned, like the combo rows it heads.
		setLayout(new FlowLayout(FlowLayout.LEFT));
		add(new JLabel("Tipo de personal"));
	}
}
