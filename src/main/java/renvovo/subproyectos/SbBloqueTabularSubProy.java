package renvovo.subproyectos;

import ralvoto.SbBloqueTabular;
import ralvoto.SbRegistroHSQLDB;

/**
 * Bloque de las acciones de aprendizaje del proyecto.
 */
public class SbBloqueTabularSubProy extends SbBloqueTabular
{
	public SbBloqueTabularSubProy(String nombre, SbRegistroHSQLDB registro)
	{
		// Passes both arguments to SbBloqueTabular without adding behavior.
		super(nombre, registro);
	}
}
