/*
 * Base for the budget-line editors: it builds the shared fields, copies them to and from a
 * RegistroRubroDB, and keeps the read-only total equal to the financed amount plus both
 * counterparts. Subclasses place the fields and must call addListeners, because the constructor
 * does not. Only after that call do edits of the three amounts recompute the total through the
 * document listener methods. getRegistro copies whatever setTipoRubro last stored, or null if it
 * was never called.
 */
package renvovo.rubros;

import renvovo.Formulario2004;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbComboBox;
import widgets.SbTextField;

/**
 * Campos de un rubro; las subclases los ubican. El total es la suma de lo financiado y las dos
 * contrapartidas.
 */
public abstract class RegistroVisualRubroH extends SbRegistroVisual implements DocumentListener
{
	protected SbTextField descripcion = campo("Descripción del rubro", 150, false);
	protected SbTextField cantidad1 = campo("Cantidad", 50, true);
	protected SbTextField cantidad2 = campo("Cantidad", 50, true);
	protected SbTextField costoUnitario1 = campo("Costo unitario", 60, true);
	protected SbTextField justificacion = campo("Justificación", 300, false);
	protected SbTextField financiado = campo("Valor financiado", 80, true);
	protected SbTextField contrapartidaPropio = campo("Contrapartida propia", 80, true);
	protected SbTextField contrapartidaCompra = campo("Contrapartida compra", 80, true);
	protected SbTextField total = campo("Total del rubro", 90, true);
	protected SbComboBox financiacionMixta = new SbComboBox();
	protected SbComboBox financiador = new SbComboBox();
	protected JLabel jlencabezado = new JLabel("Información del rubro");
	private String tipoRubro = null;

	public RegistroVisualRubroH()
	{
		// Read-only, so the sum cannot be typed over.
		total.setEditable(false);
		financiacionMixta.setMensaje("Tipo de financiación");
		financiacionMixta.setPreferredSize(new Dimension(130, 20));
		financiador.setMensaje("Entidad financiadora");
		financiador.setPreferredSize(new Dimension(130, 20));
		// Loads the financing types: rows of FD_VALORES with TIPO_DEFINICION 'TIPOFINA' for the
		// current institution, showing DESCRIPCION_VALOR_DEFINICION. The financier combo is not
		// loaded here.
		Object[] valores = { "'TIPOFINA'", Formulario2004.getInstitucionId() };
		Object[] campos = { "TIPO_DEFINICION", "INSTITUCION_ID" };
		financiacionMixta.cargarComboArchivo("FD_VALORES", valores, campos,
			"DESCRIPCION_VALOR_DEFINICION");
	}

	/**
	 * Numeric fields accept digits only, up to 12 characters, and are right-aligned; text fields
	 * accept up to 500 characters. Twelve digits cap each amount at 999999999999, so a sum of
	 * three stays well inside long.
	 */
	private static SbTextField campo(String mensaje, int ancho, boolean numero)
	{
		SbTextField campo = new SbTextField();
		campo.setMensaje(mensaje);
		campo.setPreferredSize(new Dimension(ancho, 20));
		campo.setSoloDigitos(numero);
		campo.setLongitudMaxima(numero ? 12 : 500);
		if (numero)
		{
			campo.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return campo;
	}

	/**
	 * El tipo de rubro que guarda este registro.
	 */
	public void setTipoRubro(String tipoRubro)
	{
		this.tipoRubro = tipoRubro;
	}

	/**
	 * Focus tracking covers every editable field, but only the three amount fields get document
	 * listeners.
	 */
	protected void addListeners()
	{
		SbTextField[] campos = { descripcion, cantidad1, cantidad2, costoUnitario1, justificacion,
			financiado, contrapartidaPropio, contrapartidaCompra };
		for (int i = 0; i < campos.length; i++)
		{
			campos[i].addFocusListener(this);
		}
		financiacionMixta.addFocusListener(this);
		financiador.addFocusListener(this);
		financiado.getDocument().addDocumentListener(this);
		contrapartidaPropio.getDocument().addDocumentListener(this);
		contrapartidaCompra.getDocument().addDocumentListener(this);
	}

	private static long valor(SbTextField campo)
	{
		// Empty text counts as zero, so a row with only some amounts filled still sums; non-digit
		// text throws NumberFormatException.
		return campo.getValor().length() == 0 ? 0 : Long.parseLong(campo.getValor());
	}

	/**
	 * El total sigue a los tres valores; no cuenta como edición del registro.
	 */
	private void totalizar()
	{
		// With all three empty the total is blank rather than "0"; for example, 1000, empty and
		// 250 give "1250".
		boolean vacio = financiado.getValor().length() == 0
			&& contrapartidaPropio.getValor().length() == 0
			&& contrapartidaCompra.getValor().length() == 0;
		total.setValor(vacio ? "" : String.valueOf(valor(financiado)
			+ valor(contrapartidaPropio) + valor(contrapartidaCompra)));
		total.setModificado(false);
	}

	/**
	 * Una fila vacía vuelve a proponer como financiadora a la institución.
	 */
	public void limpiarCargar()
	{
		super.limpiarCargar();
		// The default is set after super.limpiarCargar and then marked unmodified, so the proposal
		// alone does not count as an edit.
		financiador.setSelectedItem(Formulario2004.getInstitucionId());
		financiador.setModificado(false);
	}

	protected SbRegistroHSQLDB getRegistro()
	{
		RegistroRubroDB rubro = new RegistroRubroDB();
		rubro.tipoRubro = tipoRubro;
		rubro.descripcion = descripcion.getValor();
		rubro.cantidad1 = cantidad1.getValor();
		rubro.cantidad2 = cantidad2.getValor();
		rubro.costoUnitario1 = costoUnitario1.getValor();
		rubro.justificacion = justificacion.getValor();
		rubro.financiado = financiado.getValor();
		rubro.contrapartidaPropio = contrapartidaPropio.getValor();
		rubro.contrapartidaCompra = contrapartidaCompra.getValor();
		rubro.total = total.getValor();
		// An empty combo leaves its Integer field null; a non-numeric value would throw
		// NumberFormatException.
		if (financiacionMixta.getValor().length() > 0)
		{
			rubro.ficnanciacionMixta = Integer.valueOf(financiacionMixta.getValor());
		}
		if (financiador.getValor().length() > 0)
		{
			rubro.financiador = Integer.valueOf(financiador.getValor());
		}
		return rubro;
	}

	protected void setRegistro(SbRegistroHSQLDB registro)
	{
		RegistroRubroDB rubro = (RegistroRubroDB) registro;
		descripcion.setValor(rubro.descripcion);
		cantidad1.setValor(rubro.cantidad1);
		cantidad2.setValor(rubro.cantidad2);
		costoUnitario1.setValor(rubro.costoUnitario1);
		justificacion.setValor(rubro.justificacion);
		financiado.setValor(rubro.financiado);
		contrapartidaPropio.setValor(rubro.contrapartidaPropio);
		contrapartidaCompra.setValor(rubro.contrapartidaCompra);
		// total is not copied from the record; it is left to totalizar.
		financiacionMixta.setValor(rubro.ficnanciacionMixta == null
			? "" : rubro.ficnanciacionMixta.toString());
		financiador.setValor(rubro.financiador == null ? "" : rubro.financiador.toString());
	}

	public void insertUpdate(DocumentEvent evento)
	{
		totalizar();
	}

	/**
	 * Replaced text arrives as a removal and then an insertion, so the total is recomputed twice.
	 */
	public void removeUpdate(DocumentEvent evento)
	{
		totalizar();
	}

	/**
	 * Attribute changes do not alter the text, so the total is not recomputed.
	 */
	public void changedUpdate(DocumentEvent evento)
	{
	}
}
