package conexion;

/**
 * Error de la conexión o de una consulta a la base de datos.
 */
public class ConexionHsqldbException extends Exception
{
	/**
	 * Callers pass the SQLException message and keep the exception itself as the cause.
	 */
	public ConexionHsqldbException(String mensaje, Throwable causa)
	{
		super(mensaje, causa);
	}
}
