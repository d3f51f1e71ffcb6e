package renvovo.estimulostributarios.exenciones;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JComponent;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbLabel;
import widgets.SbTextField;

/**
 * Datos de exención del proyecto: descripción, justificación y fechas de solicitud, inicio y
 * finalización.
 */
public class RegistroVisualEstimulosExenciones extends SbRegistroVisual
{
	private SbTextField descripcion = new SbTextField();
	private SbTextField justificacion = new SbTextField();
	private SbTextField fechaSolicitud = new SbTextField();
	private SbTextField fechaInicio = new SbTextField();
	private SbTextField fechaFinalizacion = new SbTextField();
	private PaneExenciones panel = new PaneExenciones();
	/** ID del proyecto cargado: Guardar actualiza sólo esa fila. */
	private Integer ID = null;

	public RegistroVisualEstimulosExenciones()
	{
		descripcion.setMensaje("Descripción de la exención");
		descripcion.setLongitudMaxima(2000);
		justificacion.setMensaje("Justificación de la exención");
		justificacion.setLongitudMaxima(2000);
		fechaSolicitud.setMensaje("Fecha de solicitud (DD/MM/AAAA)");
		fechaInicio.setMensaje("Fecha de inicio (DD/MM/AAAA)");
		fechaFinalizacion.setMensaje("Fecha de finalización (DD/MM/AAAA)");
		SbTextField[] fechas = { fechaSolicitud, fechaInicio, fechaFinalizacion };
		for (int i = 0; i < fechas.length; i++)
		{
			fechas[i].setFormatoFechas(true);
			fechas[i].setLongitudMaxima(10);
		}
		addListeners();
		dibujar();
	}

	protected void addListeners()
	{
		descripcion.addFocusListener(this);
		justificacion.addFocusListener(this);
		fechaSolicitud.addFocusListener(this);
		fechaInicio.addFocusListener(this);
		fechaFinalizacion.addFocusListener(this);
	}

	protected void dibujar()
	{
		agregar("Descripción:", descripcion, 0, 500);
		agregar("Justificación:", justificacion, 1, 500);
		agregar("Fecha de solicitud:", fechaSolicitud, 2, 90);
		agregar("Fecha de inicio:", fechaInicio, 3, 90);
		agregar("Fecha de finalización:", fechaFinalizacion, 4, 90);
		add(panel);
	}

	private void agregar(String etiqueta, SbTextField campo, int fila, int ancho)
	{
		campo.setPreferredSize(new Dimension(ancho, 20));
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new Insets(5, 5, 5, 5);
		constraints.gridy = fila;
		constraints.anchor = GridBagConstraints.LINE_END;
		panel.add(new SbLabel(etiqueta), constraints);
		constraints.anchor = GridBagConstraints.LINE_START;
		panel.add((JComponent) campo, constraints);
	}

	protected SbRegistroHSQLDB getRegistro()
	{
		RegistroEstimulosExencionesDB exencion = new RegistroEstimulosExencionesDB();
		exencion.ID = ID;
		exencion.descripcionExencion = descripcion.getValor();
		exencion.justificacionExencion = justificacion.getValor();
		exencion.fechaSolicitud = fechaSolicitud.getValor();
		exencion.fechaInicio = fechaInicio.getValor();
		exencion.fechaFinalizacion = fechaFinalizacion.getValor();
		return exencion;
	}

	protected void setRegistro(SbRegistroHSQLDB registro)
	{
		RegistroEstimulosExencionesDB exencion = (RegistroEstimulosExencionesDB) registro;
		ID = exencion.ID;
		descripcion.setValor(exencion.descripcionExencion);
		justificacion.setValor(exencion.justificacionExencion);
		fechaSolicitud.setValor(exencion.fechaSolicitud);
		fechaInicio.setValor(exencion.fechaInicio);
		fechaFinalizacion.setValor(exencion.fechaFinalizacion);
	}
}
