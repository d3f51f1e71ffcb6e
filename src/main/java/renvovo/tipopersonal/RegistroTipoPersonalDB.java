/*
 * Maps one personnel type chosen for a project and learning action to PRY_TIPO_PERSONAL.
 */
package renvovo.tipopersonal;

import renvovo.Inicial;

import ralvoto.SbRegistroHSQLDB;

/**
 * Tipo de personal (un valor TIPERPRY) del proyecto y la acción de aprendizaje.
 */
public class RegistroTipoPersonalDB extends SbRegistroHSQLDB
{
	public Integer ID = null;
	/**
	 * Taken from Inicial when constructed.
	 */
	public Integer proyectoId = Inicial.getProyectoId();
	public Integer subProyectoId = Inicial.getSubProyectoId();
	public Integer tipoPersonal;

	public RegistroTipoPersonalDB()
	{
		setNombreTabla("PRY_TIPO_PERSONAL");
		setNombreSecuencia("SEQ_PRY_TIPO_PERSONAL");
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
		// String.valueOf gives "null" when tipoPersonal is unset, and otherwise the number as
		// text.
		return String.valueOf(tipoPersonal);
	}
}
