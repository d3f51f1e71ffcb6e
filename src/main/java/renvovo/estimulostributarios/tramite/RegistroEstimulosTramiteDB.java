package renvovo.estimulostributarios.tramite;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/**
 * Trámite de exención del proyecto en PRY_TRAMITES_EXENCIONES; la columna del proyecto es
 * PROYECTO_ID, la que consulta Estimulos.
 */
public class RegistroEstimulosTramiteDB extends SbRegistroHSQLDB
{
	public Integer ID = null;
	/**
	 * Set when the record is created, from the project cached in Inicial; null if no project
	 * exists.
	 */
	public Integer proyecto_id = Inicial.getProyectoId();
	public Integer tramite;

	public RegistroEstimulosTramiteDB()
	{
		setNombreTabla("PRY_TRAMITES_EXENCIONES");
		setNombreSecuencia("SEQ_PRY_TRAMITES_EXENCIONES");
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
		// Returns "null" when no trámite is chosen.
		return String.valueOf(tramite);
	}
}
