package conexion;

/**
 * Conexión a las tablas de configuración (FD_*); usa la misma base de datos que ConexionHsqldb.
 */
public class ConexionHsqldbFD extends ConexionHsqldb
{
	/**
	 * Its own instance, but it uses the static connection of ConexionHsqldb.
	 */
	public static ConexionHsqldbFD conexion_2 = new ConexionHsqldbFD();
}
