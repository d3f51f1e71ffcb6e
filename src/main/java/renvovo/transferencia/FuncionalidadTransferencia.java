package renvovo.transferencia;

import ralvoto.FuncionalidadForma;
import ralvoto.SbBloque;

/**
 * Acciones de la forma de transferencia: el proyecto tiene un solo registro, así que Nuevo no
 * hace nada cuando la forma ya tiene uno, guardado o escrito.
 */
public class FuncionalidadTransferencia extends FuncionalidadForma
{
	public void nuevo(SbBloque bloque)
	{
		// The block must be a BloqueTransferencia. Any other type throws ClassCastException.
		if (((BloqueTransferencia) bloque).tieneRegistro())
		{
			forma.setMensajeEstado("El proyecto ya tiene su transferencia.");
			return;
		}
		super.nuevo(bloque);
	}
}
