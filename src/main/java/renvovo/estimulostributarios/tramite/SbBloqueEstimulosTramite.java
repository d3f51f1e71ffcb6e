package renvovo.estimulostributarios.tramite;

import javax.swing.JPanel;

import ralvoto.SbBloqueTabular;
import ralvoto.SbRegistroHSQLDB;

/**
 * Bloque de los trámites de exención del proyecto.
 */
public class SbBloqueEstimulosTramite extends SbBloqueTabular
{
	/**
	 * Adds nothing beyond passing the header panel titulos to SbBloqueTabular.
	 */
	public SbBloqueEstimulosTramite(String nombre, SbRegistroHSQLDB registro, JPanel titulos)
	{
		super(nombre, registro, titulos);
	}
}
