/*
 * A grid-bag content panel that holds exemption details as plain strings: dates, description,
 * justification, project character and code. Callers read these values through getters.
 */
package renvovo.estimulostributarios.exenciones;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import ralvoto.SbPanelContenido;

public class PaneExenciones extends SbPanelContenido 
{
	private GridBagConstraints constraints;
	public String actualizacion;
	public String procesocertificacion;
	/**
	 * Unlike its public siblings, fechaSolicitud is private, so it can be read only through
	 * getFechaSolicitud.
	 */
	private String fechaSolicitud;
	public String fechaInicio;
	public String descripcion;
	public String justificacion;
	public String caracterProyecto;
	public String codigoProyectoExencion;
	public String fechaFinalizacion;
	
	public PaneExenciones() 
	{
		super();
		setLayout(new GridBagLayout());
		constraints=new GridBagConstraints();
	}
	public String getActualizacion() 
	{
		return actualizacion;
	}
	public String getProcesocertificacion() 
	{
		return procesocertificacion;
	}
	public String getFechaSolicitud() 
	{
		return fechaSolicitud;
	}
	public String getFechaInicio() 
	{
		return fechaInicio;
	}
	/**
	 * Getter names differ from the field names: this one returns descripcion, and
	 * getCodigoProyectoOtro returns codigoProyectoExencion.
	 */
	public String getDescripcionMemo() 
	{
		return descripcion;
	}
	public String getJustificacionMemo() 
	{
		return justificacion;
	}
	public String getCaracterProyecto() 
	{
		return caracterProyecto;
	}
	public String getCodigoProyectoOtro() 
	{
		return codigoProyectoExencion;
	}
	public String getFechaFinalizacion() 
	{
		return fechaFinalizacion;
	}
	
}
