package renvovo;

import conexion.ConexionHsqldb;

/**
 * Arranque del programa: abre la base de datos, carga el proyecto actual y muestra la ventana
 * principal.
 */
public class Formulario2004
{
	public static final String SEPARADORSSYSTEMA = System.getProperty("file.separator");

	public static final String RUTAARCHIVOSHLP =
		System.getProperty("user.dir") + SEPARADORSSYSTEMA + "hlp" + SEPARADORSSYSTEMA;

	public static Integer getInstitucionId()
	{
		// Defaults to institution 1 when the property is unset; a non-numeric value throws
		// NumberFormatException.
		return Integer.valueOf(System.getProperty("formulario.institucion", "1"));
	}

	public static void main(String[] args)
	{
		ConexionHsqldb.conexion.getConexionHSQLDB();
		Inicial.cargarDatos();
		new Inicial().setVisible(true);
	}
}
