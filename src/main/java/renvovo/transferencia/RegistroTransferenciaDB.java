/*
 * Maps the project's transfer text to PRY_TRANSFERENCIAS; each new record takes the current
 * project from Inicial when constructed.
 */
package renvovo.transferencia;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/**
 * La transferencia del proyecto en PRY_TRANSFERENCIAS.
 */
public class RegistroTransferenciaDB extends SbRegistroHSQLDB
{
	public Integer ID = null;
	public Integer proyectoId = Inicial.getProyectoId();
	public String descripcion;

	public RegistroTransferenciaDB()
	{
		setNombreTabla("PRY_TRANSFERENCIAS");
		setNombreSecuencia("SEQ_PRY_TRANSFERENCIAS");
	}

	public String getId()
	{
		// A null ID throws NullPointerException.
		return ID.toString();
	}

	public void setId(String id)
	{
		// Throws NumberFormatException for text that is not an integer.
		ID = Integer.valueOf(id);
	}

	public String getDescripcion()
	{
		return descripcion;
	}
}
