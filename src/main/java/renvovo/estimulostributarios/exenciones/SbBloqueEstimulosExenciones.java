package renvovo.estimulostributarios.exenciones;

import ralvoto.SbBloqueTabular;
import ralvoto.SbRegistroHSQLDB;

/**
 * Bloque de los datos de exención del proyecto.
 */
public class SbBloqueEstimulosExenciones extends SbBloqueTabular
{
	/**
	 * Adds nothing to SbBloqueTabular; the name and the record prototype pass straight through.
	 */
	public SbBloqueEstimulosExenciones(String nombre, SbRegistroHSQLDB registro)
	{
		super(nombre, registro);
	}
}
