/*
 * Maps one project of PRY_PROYECTOS, using the sequence SEQ_PRY_PROYECTOS; its description is the
 * project text.
 */
package renvovo.proyecto;

import ralvoto.SbRegistroHSQLDB;

/**
 * Proyecto de PRY_PROYECTOS.
 */
public class RegistroProyectoDB extends SbRegistroHSQLDB
{
	public Integer ID = null;
	public String descripcion;
	public Integer entidad;
	public String duracion;
	public String financiacion;
	public Integer institucionId;

	public RegistroProyectoDB()
	{
		setNombreTabla("PRY_PROYECTOS");
		setNombreSecuencia("SEQ_PRY_PROYECTOS");
	}

	public String getId()
	{
		// A null ID throws NullPointerException.
		return ID.toString();
	}

	public void setId(String id)
	{
		// Throws NumberFormatException when id is not an integer.
		ID = Integer.valueOf(id);
	}

	public String getDescripcion()
	{
		return descripcion;
	}
}
