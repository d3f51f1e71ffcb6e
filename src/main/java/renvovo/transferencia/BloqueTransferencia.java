package renvovo.transferencia;

import ralvoto.SbBloque;
import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

/**
 * Bloque de la transferencia del proyecto.
 */
public class BloqueTransferencia extends SbBloque
{
	public BloqueTransferencia(String nombre, SbRegistroHSQLDB registro)
	{
		super(nombre, registro);
	}

	/**
	 * La forma tiene un registro, guardado o escrito.
	 */
	public boolean tieneRegistro()
	{
		// A saved record shows up in recordsKeys. Otherwise the first visual record must exist, or
		// get(0) throws.
		return !recordsKeys.isEmpty()
			|| ((SbRegistroVisual) registrosVisuales.get(0)).isModificado();
	}
}
