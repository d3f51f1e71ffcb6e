package renvovo.entidades;

import ralvoto.SbBloque;
import ralvoto.SbRegistroHSQLDB;

/**
 * Bloque de las entidades de la institución.
 */
public class SbBloqueEntidades extends SbBloque
{
	/**
	 * Adds nothing to SbBloque; the name and the record prototype pass straight through.
	 */
	public SbBloqueEntidades(String nombre, SbRegistroHSQLDB registro)
	{
		super(nombre, registro);
	}
}
