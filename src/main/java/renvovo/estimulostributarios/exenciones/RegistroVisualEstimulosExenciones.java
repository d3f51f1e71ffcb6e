/*
 * Edits the project's exemption data on a PaneExenciones: two long text fields and three date
 * fields, added as five rows in order. getRegistro and setRegistro copy values between the fields
 * and a RegistroEstimulosExencionesDB, and keep the loaded ID so that a save refers to the same
 * row.
 */
package renvovo.estimulostributarios.exenciones;



import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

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
		// Description and justification accept up to 2000 characters.
		descripcion.setLongitudMaxima(2000);
		justificacion.setLongitudMaxima(2000);
		SbTextField[] fechas = { fechaSolicitud, fechaInicio, fechaFinalizacion };
		for (int i = 0; i < fechas.length; i++)
		{
			// Ten characters fit a DD/MM/AAAA date exactly.
			fechas[i].setFormatoFechas(true);
			fechas[i].setLongitudMaxima(10);
		}
		agregarFila(panel, "Descripción:", descripcion, "Descripción de la exención", 0, 500);
		agregarFila(panel, "Justificación:", justificacion, "Justificación de la exención", 1,
			500);
		agregarFila(panel, "Fecha de solicitud:", fechaSolicitud,
			"Fecha de solicitud (DD/MM/AAAA)", 2, 90);
		agregarFila(panel, "Fecha de inicio:", fechaInicio, "Fecha de inicio (DD/MM/AAAA)", 3, 90);
		agregarFila(panel, "Fecha de finalización:", fechaFinalizacion,
			"Fecha de finalización (DD/MM/AAAA)", 4, 90);
		add(panel);
	}

	/**
	 * Copies the ID remembered by setRegistro; before anything is loaded it is null.
	 */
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
		// Must be stored here; without it getRegistro would return a record with no ID.
		ID = exencion.ID;
		descripcion.setValor(exencion.descripcionExencion);
		justificacion.setValor(exencion.justificacionExencion);
		fechaSolicitud.setValor(exencion.fechaSolicitud);
		fechaInicio.setValor(exencion.fechaInicio);
		fechaFinalizacion.setValor(exencion.fechaFinalizacion);
	}
}
