/*
 * Edits one expense line: a required name field, one digits-only field per period, and a read-only
 * total that is recalculated on every text change. The number of period fields comes from
 * FlujodeCaja.vigencia at construction. The period values are stored as one ';'-joined string in
 * RegistroFlujodeCajaDB.valores and split back when loaded.
 */
package renvovo.flujodecaja;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbTextField;

/**
 * Un rubro con su valor en cada periodo (FlujodeCaja.vigencia) y su total.
 */
public class RegistroVisualFlujodeCaja extends SbRegistroVisual implements DocumentListener
{
	private SbTextField rubro = new SbTextField();
	/**
	 * The number of periods is fixed when the row is built; FlujodeCaja.vigencia must already be
	 * set by then.
	 */
	private SbTextField[] valores = new SbTextField[FlujodeCaja.vigencia.intValue()];
	private SbTextField total = new SbTextField();

	public RegistroVisualFlujodeCaja()
	{
		setLayout(new FlowLayout(FlowLayout.LEFT, 5, 2));
		rubro.setMensaje("Rubro");
		rubro.setRequerido(true);
		rubro.setLongitudMaxima(100);
		rubro.setPreferredSize(new Dimension(180, 20));
		rubro.addFocusListener(this);
		add(rubro);
		for (int i = 0; i < valores.length; i++)
		{
			valores[i] = new SbTextField();
			valores[i].setMensaje("Valor del periodo " + (i + 1));
			// Digits only, at most 12 of them, so Long.parseLong in valor always fits.
			valores[i].setSoloDigitos(true);
			valores[i].setLongitudMaxima(12);
			valores[i].setHorizontalAlignment(SwingConstants.RIGHT);
			valores[i].setPreferredSize(new Dimension(75, 20));
			valores[i].addFocusListener(this);
			// Each insertion or removal in a period field calls totalizar, so the total follows
			// every keystroke and every setValor.
			valores[i].getDocument().addDocumentListener(this);
			add(valores[i]);
		}
		total.setMensaje("Total del rubro");
		total.setEditable(false);
		total.setHorizontalAlignment(SwingConstants.RIGHT);
		total.setPreferredSize(new Dimension(90, 20));
		add(total);
	}

	/**
	 * El valor de un periodo, 0 si está vacío.
	 */
	public static long valor(String texto)
	{
		// Any text other than digits throws NumberFormatException.
		return texto == null || texto.length() == 0 ? 0 : Long.parseLong(texto);
	}

	/**
	 * El total sigue a los valores; no cuenta como edición del registro.
	 */
	private void totalizar()
	{
		long suma = 0;
		// The total stays empty only while every period is empty; values 100, "" and 50 give 150.
		boolean vacio = true;
		for (int i = 0; i < valores.length; i++)
		{
			suma += valor(valores[i].getValor());
			vacio = vacio && valores[i].getValor().length() == 0;
		}
		total.setValor(vacio ? "" : String.valueOf(suma));
		total.setModificado(false);
	}

	public void setFoco()
	{
		rubro.requestFocus();
	}

	protected SbRegistroHSQLDB getRegistro()
	{
		RegistroFlujodeCajaDB registro = new RegistroFlujodeCajaDB();
		registro.rubro = rubro.getValor();
		StringBuffer texto = new StringBuffer();
		for (int i = 0; i < valores.length; i++)
		{
			// Periods are joined in order, with empty periods kept: 100, "" and 50 give "100;;50".
			texto.append(i == 0 ? "" : ";").append(valores[i].getValor());
		}
		registro.valores = texto.toString();
		return registro;
	}

	protected void setRegistro(SbRegistroHSQLDB registro)
	{
		RegistroFlujodeCajaDB flujo = (RegistroFlujodeCajaDB) registro;
		rubro.setValor(flujo.rubro);
		// The -1 limit keeps trailing empty parts, so "100;;" yields three parts; missing parts
		// clear their fields and extra parts are ignored.
		String[] partes = flujo.valores == null ? new String[0] : flujo.valores.split(";", -1);
		for (int i = 0; i < valores.length; i++)
		{
			valores[i].setValor(i < partes.length ? partes[i] : "");
		}
	}

	public void insertUpdate(DocumentEvent evento)
	{
		totalizar();
	}

	public void removeUpdate(DocumentEvent evento)
	{
		totalizar();
	}

	/**
	 * Plain text fields only fire this event for attribute changes, which do not affect the total.
	 */
	public void changedUpdate(DocumentEvent evento)
	{
	}
}
