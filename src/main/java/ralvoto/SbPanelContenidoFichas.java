package ralvoto;

import java.awt.BorderLayout;

import javax.swing.JTabbedPane;

/**
 * Contenido de una forma con un bloque en cada ficha.
 */
public class SbPanelContenidoFichas extends SbPanelContenido
{
	private JTabbedPane fichas = new JTabbedPane();

	public SbPanelContenidoFichas()
	{
		// The tabbed pane fills the panel and holds one block per tab.
		setLayout(new BorderLayout());
		add(fichas, BorderLayout.CENTER);
	}

	public JTabbedPane getFichas()
	{
		return fichas;
	}
}
