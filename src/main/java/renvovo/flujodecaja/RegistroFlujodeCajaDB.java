/*
 * Record for one expense line of PRY_FLUJO_CAJA, its IDs drawn from SEQ_PRY_FLUJO_CAJA.
 */
package renvovo.flujodecaja;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/**
 * Rubro de la programación de gastos: sus valores por periodo separados por ';'.
 */
public class RegistroFlujodeCajaDB extends SbRegistroHSQLDB
{
	public Integer ID = null;
	/**
	 * Project and learning action are captured from Inicial when the record is built, so a record
	 * built after the selection changes belongs to the new one.
	 */
	public Integer proyectoId = Inicial.getProyectoId();
	public Integer subProyectoId = Inicial.getSubProyectoId();
	public String rubro;
	public String valores;

	public RegistroFlujodeCajaDB()
	{
		setNombreTabla("PRY_FLUJO_CAJA");
		setNombreSecuencia("SEQ_PRY_FLUJO_CAJA");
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
		return rubro;
	}
}
