package renvovo.subproyectos;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbLabel;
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
		agregar("* Nombre:", descripcion, "Nombre de la acción de aprendizaje", 0, 450);
		horas.setSoloDigitos(true);
		horas.setLongitudMaxima(5);
		agregar("Horas:", horas, "Número de horas", 1, 60);
		dias.setSoloDigitos(true);
		dias.setLongitudMaxima(4);
		agregar("Días:", dias, "Número de días", 2, 60);
	}

	private void agregar(String etiqueta, SbTextField campo, String mensaje, int fila, int ancho)
	{
		campo.setMensaje(mensaje);
		campo.setPreferredSize(new Dimension(ancho, 20));
		campo.addFocusListener(this);
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new Insets(5, 5, 5, 5);
		constraints.gridy = fila;
		constraints.anchor = GridBagConstraints.LINE_END;
		add(new SbLabel(etiqueta), constraints);
		constraints.anchor = GridBagConstraints.LINE_START;
		add(campo, constraints);
	}

	protected SbRegistroHSQLDB getRegistro()
	{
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
