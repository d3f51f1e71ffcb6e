/*
 * A database record for project exemptions that uses table PRY_PROYECTOS and sequence
 * SEQ_PRY_PROYECTOS. ID is the key, exposed as a string, and descripcion is the display text.
 */
package renvovo.estimulostributarios.exenciones;

import java.io.BufferedWriter;

import ralvoto.SbRegistroHSQLDB;

public class RegistroEstimulosExencionesDB extends SbRegistroHSQLDB
{

	public String descripcion;
    public String descripcionExencion;
	public String justificacionExencion;
    public String fechaSolicitud;
	public String fechaInicio;
	public String fechaFinalizacion;
	public Integer ID = null;
   	public Integer institucionId = null;
   
	
	public RegistroEstimulosExencionesDB() {
		super();
        setNombreSecuencia("SEQ_PRY_PROYECTOS");
        setNombreTabla("PRY_PROYECTOS");
        
	}
	public String getDescripcion()
	{
		return descripcion;
	}
	public String getId()
	{
		// Throws NullPointerException while ID is still null.
		return ID.toString();
	}
	public void setId(String id)
	{
		ID=Integer.valueOf(id);
	}
	/**
	 * Writes nothing to aux and returns true whatever the range or error flag.
	 */
	public boolean getBloqueXML(BufferedWriter aux,int ini,int fin, boolean error)
	{
		return true;
	}
}
