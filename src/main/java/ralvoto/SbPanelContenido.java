package ralvoto;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Panel del contenido de una forma: su bloque ocupa todo el espacio.
 */
public class SbPanelContenido extends JPanel
{
	public SbPanelContenido()
	{
		// SbForma.addBloque adds without constraints, which puts the block in CENTER.
		super(new BorderLayout());
	}
}
