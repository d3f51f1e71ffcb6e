package ralvoto;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import widgets.SbCampo;
import widgets.SbTextField;

/**
 * Panel que muestra un registro de un bloque y lo arma de nuevo con lo editado.
 */
public abstract class SbRegistroVisual extends JPanel implements FocusListener
{
	protected boolean unico = false;
	private SbForma padre = null;
	private SbBloque bloque = null;
	/** Clave del registro mostrado: null en una fila nueva, negativa si aún no se guarda. */
	private String clave = null;
	/** Mostrado desde los registros modificados del bloque, aún sin guardar. */
	private boolean enMemoria = false;
	/**
	 * Minimum preferred height. Zero keeps the layout's own height.
	 */
	private int altura = 0;

	/**
	 * Must build the record from the current field values. SbBloque stores it as a pending edit.
	 */
	protected abstract SbRegistroHSQLDB getRegistro();

	protected abstract void setRegistro(SbRegistroHSQLDB registro);

	/**
	 * Los campos del registro, también los de paneles anidados.
	 */
	public Iterator iteratorCampos()
	{
		Vector campos = new Vector();
		agregarCampos(this, campos);
		return campos.iterator();
	}

	private void agregarCampos(Container contenedor, Vector campos)
	{
		// Nested containers are searched. The children of an SbCampo are not.
		Component[] hijos = contenedor.getComponents();
		for (int i = 0; i < hijos.length; i++)
		{
			if (hijos[i] instanceof SbCampo)
			{
				campos.add(hijos[i]);
			}
			else if (hijos[i] instanceof Container)
			{
				agregarCampos((Container) hijos[i], campos);
			}
		}
	}

	/**
	 * Un campo se editó desde que se mostró el registro.
	 */
	public boolean isModificado()
	{
		Iterator campos = iteratorCampos();
		while (campos.hasNext())
		{
			if (((SbCampo) campos.next()).isModificado())
			{
				return true;
			}
		}
		// With no edited field, a row shown from pending edits still counts as modified, so it is
		// gathered again.
		return enMemoria;
	}

	/**
	 * No hay un registro guardado detrás.
	 */
	public boolean isNuevo()
	{
		// null marks an empty row and a leading '-' a pending one.
		return clave == null || clave.startsWith("-");
	}

	public void limpiar()
	{
		limpiarCargar();
		// Also drops the key, so the row becomes an empty new row. limpiarCargar keeps the key for
		// a row being refilled.
		clave = null;
	}

	public void limpiarCargar()
	{
		Iterator campos = iteratorCampos();
		while (campos.hasNext())
		{
			SbCampo campo = (SbCampo) campos.next();
			campo.setValor("");
			// Reset after the value is set, so clearing never counts as an edit.
			campo.setModificado(false);
		}
		enMemoria = false;
	}

	/**
	 * Deja de contar como modificado lo que se acaba de mostrar.
	 */
	void mostrado(String clave, boolean enMemoria)
	{
		Iterator campos = iteratorCampos();
		while (campos.hasNext())
		{
			((SbCampo) campos.next()).setModificado(false);
		}
		this.clave = clave;
		this.enMemoria = enMemoria;
	}

	String getClave()
	{
		return clave;
	}

	void setClave(String clave)
	{
		this.clave = clave;
	}

	/**
	 * Revisa los campos requeridos de un registro guardado o editado.
	 */
	public boolean validar()
	{
		// An untouched empty row passes. It is left out instead of being saved.
		if (!isModificado() && isNuevo())
		{
			return true;
		}
		Iterator campos = iteratorCampos();
		while (campos.hasNext())
		{
			SbCampo campo = (SbCampo) campos.next();
			// Required means a non-empty value. The first missing field shows a dialog and takes
			// focus.
			if (campo.isRequerido() && campo.getValor().equals(""))
			{
				JOptionPane.showMessageDialog(null, "El campo " + campo.getMensaje()
					+ " es requerido.\n", "Alerta", JOptionPane.ERROR_MESSAGE);
				((JComponent) campo).requestFocus();
				return false;
			}
		}
		return true;
	}

	/**
	 * Agrega una fila de etiqueta y campo de texto a un panel con GridBagLayout.
	 */
	protected void agregarFila(Container panel, String etiqueta, SbTextField campo,
		String mensaje, int fila, int ancho)
	{
		campo.setMensaje(mensaje);
		// Fixed height of 20 pixels. The width comes from ancho.
		campo.setPreferredSize(new Dimension(ancho, 20));
		campo.addFocusListener(this);
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new Insets(5, 5, 5, 5);
		constraints.gridy = fila;
		// Label aligned right and field aligned left, on the same grid row.
		constraints.anchor = GridBagConstraints.LINE_END;
		panel.add(new JLabel(etiqueta), constraints);
		constraints.anchor = GridBagConstraints.LINE_START;
		panel.add(campo, constraints);
	}

	public void setAltura(int altura)
	{
		this.altura = altura;
	}

	public Dimension getPreferredSize()
	{
		Dimension tamano = super.getPreferredSize();
		tamano.height = Math.max(tamano.height, altura);
		return tamano;
	}

	public void setPadre(SbForma padre)
	{
		this.padre = padre;
	}

	public SbBloque getBloque()
	{
		return bloque;
	}

	void setBloque(SbBloque bloque)
	{
		this.bloque = bloque;
	}

	private SbForma getForma()
	{
		// The block's form comes first, then padre.
		return bloque != null && bloque.getForma() != null ? bloque.getForma() : padre;
	}

	/**
	 * Pone el cursor en el primer campo visible.
	 */
	public void setFoco()
	{
		Iterator campos = iteratorCampos();
		while (campos.hasNext())
		{
			JComponent campo = (JComponent) campos.next();
			// Hidden fields, such as those on another tab, are skipped.
			if (campo.isShowing())
			{
				campo.requestFocus();
				return;
			}
		}
	}

	public void focusGained(FocusEvent evento)
	{
		if (evento.getSource() instanceof SbCampo && getForma() != null)
		{
			getForma().setMensajeEstado(((SbCampo) evento.getSource()).getMensaje());
		}
		if (bloque != null)
		{
			// Focusing a field makes its row current, so Borrar and Guardar act on the last
			// focused row.
			bloque.setRegistroActual(this);
		}
	}

	public void focusLost(FocusEvent evento)
	{
	}
}
