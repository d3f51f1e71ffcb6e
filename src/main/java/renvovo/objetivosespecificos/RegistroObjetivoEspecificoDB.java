/*
 * Maps one specific objective of a project to PRY_OBJETIVOS_ESPECIFICOS, with the sequence
 * SEQ_PRY_OBJETIVOS_ESPECIFICOS set in the constructor.
 */
package renvovo.objetivosespecificos;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/**
 * Objetivo específico del proyecto en PRY_OBJETIVOS_ESPECIFICOS.
 */
public class RegistroObjetivoEspecificoDB extends SbRegistroHSQLDB
{
	public Integer ID = null;
	/**
	 * Read each time a record is constructed, so a new objective belongs to the project that is
	 * current at that moment.
	 */
	public Integer proyectoId = Inicial.getProyectoId();
	public String descripcion;

	public RegistroObjetivoEspecificoDB()
	{
		setNombreTabla("PRY_OBJETIVOS_ESPECIFICOS");
		setNombreSecuencia("SEQ_PRY_OBJETIVOS_ESPECIFICOS");
	}

	public String getId()
	{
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
