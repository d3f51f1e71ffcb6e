/*
 * Wraps a Swing check box as a form field whose value is the text "true" or "false" and which is
 * never required. Its modified flag is raised by any item state change and stays set until
 * setModificado resets it.
 */
package widgets;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

/**
 * Casilla cuyo valor es "true" o "false".
 */
public class SbCheckBox extends JCheckBox implements SbCampo, ItemListener
{
	private String mensaje = "";
	private boolean modificado = false;

	public SbCheckBox()
	{
		// The box listens to itself, so a setValor call that changes the state also marks the
		// field modified, because setSelected fires an item event on a real change.
		addItemListener(this);
	}

	public String getValor()
	{
		return String.valueOf(isSelected());
	}

	public void setValor(String valor)
	{
		// Only the exact text "true" selects the box; null, "TRUE" or anything else clears it.
		setSelected("true".equals(valor));
	}

	public boolean isRequerido()
	{
		return false;
	}

	public String getMensaje()
	{
		return mensaje;
	}

	public void setMensaje(String mensaje)
	{
		this.mensaje = mensaje;
	}

	public boolean isModificado()
	{
		return modificado;
	}

	public void setModificado(boolean modificado)
	{
		this.modificado = modificado;
	}

	public void itemStateChanged(ItemEvent evento)
	{
		modificado = true;
	}
}
