/*
 * Maps only the ID and the five CV text columns of a PRY_ENTIDAD_PERSONAS row, on the same table
 * and sequence as RegistroPersonalDB.
 */
package renvovo.personalHojaVida;

import ralvoto.SbRegistroHSQLDB;

/**
 * Textos de la hoja de vida de una persona de PRY_ENTIDAD_PERSONAS.
 */
public class RegistroHojaVidaDB extends SbRegistroHSQLDB
{
	public Integer ID = null;
	public String titulos;
	public String exp_empresarial;
	public String exp_docente;
	public String hojavida;
	public String referencias;

	public RegistroHojaVidaDB()
	{
		setNombreTabla("PRY_ENTIDAD_PERSONAS");
		setNombreSecuencia("SEQ_PRY_ENTIDAD_PERSONAS");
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
		// The CV summary serves as the record's description.
		return hojavida;
	}
}
