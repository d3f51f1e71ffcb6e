/*
 * Maps one learning action of the project to PRY_SUBPROYECTOS, with its hours and days kept as
 * text.
 */
package renvovo.subproyectos;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/**
 * Acción de aprendizaje del proyecto en PRY_SUBPROYECTOS, con sus horas y días.
 */
public class RegistroSubProyectoDB extends SbRegistroHSQLDB
{
	public Integer ID = null;
	public String descripcion;
	/**
	 * Taken from Inicial when each record is constructed.
	 */
	public Integer proyectoId = Inicial.getProyectoId();
	public String horas;
	public String dias;

	public RegistroSubProyectoDB()
	{
		setNombreTabla("PRY_SUBPROYECTOS");
		setNombreSecuencia("SEQ_PRY_SUBPROYECTOS");
	}

	public String getId()
	{
		// Requires ID; a null ID throws NullPointerException.
		return ID.toString();
	}

	public void setId(String id)
	{
		ID = Integer.valueOf(id);
	}

	public String getDescripcion()
	{
		return descripcion;
	}
}
