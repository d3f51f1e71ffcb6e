/*
 * Edits one specific objective in a single required text field: setRegistro copies a loaded
 * record's text into the field, and getRegistro builds a new RegistroObjetivoEspecificoDB from it.
 */
package renvovo.objetivosespecificos;

import java.awt.Dimension;
import java.awt.FlowLayout;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbTextField;

/**
 * El texto de un objetivo específico.
 */
public class RegistroVisualObjetivoEspecifico extends SbRegistroVisual
{
	private SbTextField descripcion = new SbTextField();

	public RegistroVisualObjetivoEspecifico()
	{
		setLayout(new FlowLayout(FlowLayout.LEFT));
		descripcion.setMensaje("Objetivo específico");
		descripcion.setRequerido(true);
		descripcion.setLongitudMaxima(1000);
		descripcion.setPreferredSize(new Dimension(600, 20));
		descripcion.addFocusListener(this);
		add(descripcion);
	}

	protected SbRegistroHSQLDB getRegistro()
	{
		// The new record has a null ID and takes its project from Inicial when constructed; only
		// the text comes from the screen.
		RegistroObjetivoEspecificoDB objetivo = new RegistroObjetivoEspecificoDB();
		objetivo.descripcion = descripcion.getValor();
		return objetivo;
	}

	protected void setRegistro(SbRegistroHSQLDB registro)
	{
		// Throws ClassCastException if given any other record type.
		descripcion.setValor(((RegistroObjetivoEspecificoDB) registro).descripcion);
	}
}
