package ralvoto;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Opción de menú que ejecuta su acción cuando se elige.
 */
public abstract class SbMenuItem extends JMenuItem implements ActionListener
{
	/**
	 * Adds no listener. A subclass using this constructor must call activar, or choosing the item
	 * does nothing.
	 */
	public SbMenuItem()
	{
		super();
	}

	public SbMenuItem(String texto)
	{
		super(texto);
		// The item listens to itself and runs ejecutarAccion when chosen.
		activar();
	}

	public void activar()
	{
		addActionListener(this);
	}

	public void actionPerformed(ActionEvent evento)
	{
		ejecutarAccion();
	}

	public abstract void ejecutarAccion();
}
