/*
 * Edits the project's transfer in one required, labeled text field and converts it to and from
 * RegistroTransferenciaDB.
 */
package renvovo.transferencia;

import java.awt.Dimension;
import java.awt.FlowLayout;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbLabel;
import widgets.SbTextField;

/**
 * El texto de la transferencia del proyecto.
 */
public class RegistroVisualTransferencia extends SbRegistroVisual
{
	private SbTextField descripcion = new SbTextField();

	public RegistroVisualTransferencia()
	{
		setLayout(new FlowLayout(FlowLayout.LEFT));
		descripcion.setMensaje("Transferencia");
		descripcion.setRequerido(true);
		descripcion.setLongitudMaxima(4000);
		descripcion.setPreferredSize(new Dimension(520, 20));
		descripcion.addFocusListener(this);
		// The asterisk in the label marks the required field.
		add(new SbLabel("* Transferencia:"));
		add(descripcion);
	}

	protected SbRegistroHSQLDB getRegistro()
	{
		// The new record has no ID; its project comes from Inicial at construction.
		RegistroTransferenciaDB transferencia = new RegistroTransferenciaDB();
		transferencia.descripcion = descripcion.getValor();
		return transferencia;
	}

	protected void setRegistro(SbRegistroHSQLDB registro)
	{
		// Throws ClassCastException for any other record type.
		descripcion.setValor(((RegistroTransferenciaDB) registro).descripcion);
	}
}
