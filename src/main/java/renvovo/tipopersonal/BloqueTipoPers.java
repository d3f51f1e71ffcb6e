package renvovo.tipopersonal;

import javax.swing.JPanel;

import ralvoto.SbBloqueTabular;
import ralvoto.SbRegistroHSQLDB;

/**
 * Bloque de los tipos de personal del proyecto.
 */
public class BloqueTipoPers extends SbBloqueTabular
{
	public BloqueTipoPers(String nombre, SbRegistroHSQLDB registro, JPanel titulos)
	{
		// Only passes the arguments, including the titles panel, to SbBloqueTabular.
		super(nombre, registro, titulos);
	}
}
