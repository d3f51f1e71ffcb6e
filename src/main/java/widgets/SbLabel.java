package widgets;

import javax.swing.JLabel;

import renvovo.MetodosStaticos;

/**
 * Etiqueta que se oculta cuando su código de campo está oculto para la institución.
 */
public class SbLabel extends JLabel
{
	public SbLabel(String texto)
	{
		super(texto);
	}

	public void setNombre(String codigo)
	{
		// This uses the same rule as the fields, so a label given its field's code hides together
		// with it.
		setName(codigo);
		setVisible(!MetodosStaticos.esCampoOculto(codigo));
	}
}
