package ralvoto;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JPanel;

/**
 * Bloque que muestra varios registros a la vez, uno por fila, bajo un panel de títulos; los
 * botones de navegación desplazan las filas.
 */
public class SbBloqueTabular extends SbBloque
{
	/**
	 * One column with any number of rows, one per visual.
	 */
	private JPanel filas = new JPanel(new GridLayout(0, 1));

	public SbBloqueTabular(String nombre, SbRegistroHSQLDB registro)
	{
		this(nombre, registro, new JPanel());
	}

	public SbBloqueTabular(String nombre, SbRegistroHSQLDB registro, JPanel titulos)
	{
		super(nombre, registro);
		JPanel contenedor = new JPanel(new BorderLayout());
		// Placed in NORTH, so rows keep their preferred height instead of stretching.
		contenedor.add(filas, BorderLayout.NORTH);
		add(titulos, BorderLayout.NORTH);
		add(contenedor, BorderLayout.CENTER);
	}

	/**
	 * Appends a row. setRegistroVisual would instead remove everything in the block, titles
	 * included.
	 */
	public void addRegistroVisual(SbRegistroVisual visual)
	{
		agregarRegistroVisual(visual);
		filas.add(visual);
	}
}
