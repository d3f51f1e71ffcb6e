package ralvoto;

/**
 * Registro guardado en una tabla de la base de datos: sus campos públicos son las columnas.
 */
public abstract class SbRegistroHSQLDB extends SbRegistro
{
	/**
	 * Used for INSERT and UPDATE. Blocks query by their own name instead.
	 */
	private String nombreTabla;
	/**
	 * When null, SbBloque uses SEQ_ plus the block name.
	 */
	private String nombreSecuencia;

	public String getNombreTabla()
	{
		return nombreTabla;
	}

	public void setNombreTabla(String nombreTabla)
	{
		this.nombreTabla = nombreTabla;
	}

	public String getNombreSecuencia()
	{
		return nombreSecuencia;
	}

	public void setNombreSecuencia(String nombreSecuencia)
	{
		this.nombreSecuencia = nombreSecuencia;
	}
}
