/*
 * Receives every toolbar button press of a SbForma and dispatches on the command text: Ayuda and
 * Salir act on the form itself, the rest on the form's focused block.
 */
package ralvoto;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Lleva a cabo las acciones de la barra de herramientas de una forma sobre su bloque enfocado.
 */
public class FuncionalidadForma implements ActionListener
{
	/**
	 * Set by SbForma.setFuncionalidadForma before any button can be pressed, so actionPerformed
	 * relies on it being non-null.
	 */
	protected SbForma forma = null;

	public void setForma(SbForma forma)
	{
		this.forma = forma;
	}

	public void actionPerformed(ActionEvent evento)
	{
		String comando = evento.getActionCommand();
		SbBloque bloque = forma.getBloqueEnfocado();
		if (comando.equals("Ayuda"))
		{
			new SbVentanaAyuda(forma.getTitle(), forma);
		}
		else if (comando.equals("Salir"))
		{
			forma.salir();
		}
		else if (bloque == null)
		{
			return;
		}
		else if (comando.equals("Nuevo"))
		{
			nuevo(bloque);
		}
		else if (comando.equals("Guardar"))
		{
			guardar(bloque);
		}
		else if (comando.equals("Primero"))
		{
			bloque.primero();
		}
		else if (comando.equals("Anterior"))
		{
			bloque.anterior();
		}
		else if (comando.equals("Siguiente"))
		{
			bloque.siguiente();
		}
		else if (comando.equals("Último"))
		{
			bloque.ultimo();
		}
		else if (comando.equals("Borrar"))
		{
			bloque.borrar();
		}
	}

	public void nuevo(SbBloque bloque)
	{
		bloque.nuevo();
	}

	public void guardar(SbBloque bloque)
	{
		// Nothing is written unless every visible row passes validation.
		if (bloque.validar())
		{
			bloque.insertar();
		}
	}
}
