/*
 * Edits one learning action in three grid rows: a required name plus digit-only hours and days,
 * copied to and from a RegistroSubProyectoDB.
 */
package renvovo.subproyectos;

import java.awt.GridBagLayout;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbTextField;

/**
 * Una acción de aprendizaje: nombre, horas y días.
 */
public class RegistroVisualSubProyecto extends SbRegistroVisual
{
	private SbTextField descripcion = new SbTextField();
	private SbTextField horas = new SbTextField();
	private SbTextField dias = new SbTextField();

	public RegistroVisualSubProyecto()
	{
		setLayout(new GridBagLayout());
		descripcion.setRequerido(true);
		descripcion.setLongitudMaxima(200);
		// The asterisk in the label marks the field that was set as required above.
		agregarFila(this, "* Nombre:", descripcion, "Nombre de la acción de aprendizaje", 0, 450);
		horas.setSoloDigitos(true);
		// Allows up to five digits, so at most 99999 hours; days below allow four digits, so at
		// most 9999.
		horas.setLongitudMaxima(5);
		agregarFila(this, "Horas:", horas, "Número de horas", 1, 60);
		dias.setSoloDigitos(true);
		dias.setLongitudMaxima(4);
		agregarFila(this, "Días:", dias, "Número de días", 2, 60);
	}

	protected SbRegistroHSQLDB getRegistro()
	{
		// The new record has no ID and takes its project from Inicial when constructed.
		RegistroSubProyectoDB subProyecto = new RegistroSubProyectoDB();
		subProyecto.descripcion = descripcion.getValor();
		subProyecto.horas = horas.getValor();
		subProyecto.dias = dias.getValor();
		return subProyecto;
	}

	protected void setRegistro(SbRegistroHSQLDB registro)
	{
		RegistroSubProyectoDB subProyecto = (RegistroSubProyectoDB) registro;
		descripcion.setValor(subProyecto.descripcion);
		horas.setValor(subProyecto.horas);
		dias.setValor(subProyecto.dias);
	}
}
