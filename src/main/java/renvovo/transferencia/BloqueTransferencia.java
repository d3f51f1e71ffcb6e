package renvovo.transferencia;

import ralvoto.SbBloque;
import ralvoto.SbRegistroHSQLDB;

/**
 * Bloque de la transferencia del proyecto.
 */
public class BloqueTransferencia extends SbBloque
{
	public BloqueTransferencia(String nombre, SbRegistroHSQLDB registro)
	{
		super(nombre, registro);
	}
}
