/*
 * Picks one personnel type from a required combo filled from FD_VALORES, and converts between its
 * value and RegistroTipoPersonalDB.tipoPersonal.
 */
package renvovo.tipopersonal;

import renvovo.Formulario2004;

import java.awt.Dimension;
import java.awt.FlowLayout;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbComboBox;

/**
 * Un tipo de personal del proyecto.
 */
public class RegistroVisualTipoPersonal extends SbRegistroVisual
{
	private SbComboBox tipoPersonal = new SbComboBox();

	public RegistroVisualTipoPersonal()
	{
		setLayout(new FlowLayout(FlowLayout.LEFT));
		tipoPersonal.setMensaje("Tipo de personal");
		tipoPersonal.setRequerido(true);
		tipoPersonal.setPreferredSize(new Dimension(400, 20));
		// Offers only rows of type 'TIPERPRY' for the current institution, showing
		// DESCRIPCION_VALOR_DEFINICION.
		Object[] valores = { "'TIPERPRY'", Formulario2004.getInstitucionId() };
		Object[] campos = { "TIPO_DEFINICION", "INSTITUCION_ID" };
		tipoPersonal.cargarComboArchivo("FD_VALORES", valores, campos,
			"DESCRIPCION_VALOR_DEFINICION");
		tipoPersonal.addFocusListener(this);
		add(tipoPersonal);
	}

	protected SbRegistroHSQLDB getRegistro()
	{
		RegistroTipoPersonalDB tipo = new RegistroTipoPersonalDB();
		// Needs a chosen value: an empty or non-numeric combo value throws NumberFormatException.
		tipo.tipoPersonal = Integer.valueOf(tipoPersonal.getValor());
		return tipo;
	}

	protected void setRegistro(SbRegistroHSQLDB registro)
	{
		Integer tipo = ((RegistroTipoPersonalDB) registro).tipoPersonal;
		// A null type clears the combo by setting an empty value.
		tipoPersonal.setValor(tipo == null ? "" : tipo.toString());
	}
}
