package ralvoto;

import javax.swing.JPanel;

/**
 * Panel del contenido de una forma.
 */
public class SbPanelContenido extends JPanel
{
}
