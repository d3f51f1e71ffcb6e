package renvovo;

import conexion.ConexionHsqldbFD;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Consultas y utilidades que usan varios formularios.
 */
public class MetodosStaticos
{
	/**
	 * El código de campo está oculto para la institución actual (FD_CAMPOS_OCULTOS).
	 */
	public static boolean esCampoOculto(String codigo)
	{
		// Filtered by institution as well as code, so a code can be hidden for one institution
		// only.
		Object[] valores = { Formulario2004.getInstitucionId(), codigo };
		Object[] campos = { "INSTITUCION_ID", "CAMPO" };
		try
		{
			return ConexionHsqldbFD.conexion_2.existeEnTabla("FD_CAMPOS_OCULTOS", valores, campos);
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * El valor de la columna en la primera fila de la tabla que cumple el filtro; "" si no hay.
	 */
	public static String nombreRegistroBD(Object[] campos, Object[] valores, String columna,
		String tabla)
	{
		try
		{
			ResultSet resultado = ConexionHsqldbFD.conexion_2
				.getResultadoConsulta(tabla, valores, campos);
			String nombre = "";
			// Only the first row is read; a NULL in the column also yields an empty string.
			if (resultado.next() && resultado.getObject(columna) != null)
			{
				nombre = resultado.getObject(columna).toString();
			}
			resultado.close();
			return nombre;
		}
		catch (SQLException e)
		{
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Una columna de la entidad en PRY_ENTIDADES.
	 */
	public static String nombreEntidad(Integer entidadId, String columna)
	{
		Object[] campos = { "ID" };
		Object[] valores = { entidadId };
		return nombreRegistroBD(campos, valores, columna, "PRY_ENTIDADES");
	}

	/**
	 * Horas de la acción de aprendizaje (PRY_SUBPROYECTOS.HORAS), 0 si no tiene.
	 */
	public static int traerNhoras(String subProyectoId)
	{
		return entero(datoSubProyecto(subProyectoId, "HORAS"));
	}

	/**
	 * Días de la acción de aprendizaje (PRY_SUBPROYECTOS.DIAS), 0 si no tiene.
	 */
	public static int traerNdias(String subProyectoId)
	{
		return entero(datoSubProyecto(subProyectoId, "DIAS"));
	}

	private static String datoSubProyecto(String subProyectoId, String columna)
	{
		Object[] campos = { "ID" };
		Object[] valores = { subProyectoId };
		return nombreRegistroBD(campos, valores, columna, "PRY_SUBPROYECTOS");
	}

	private static int entero(String texto)
	{
		// Blank text gives 0; text that is not an integer, such as "2.5", throws
		// NumberFormatException.
		return texto.trim().length() == 0 ? 0 : Integer.parseInt(texto.trim());
	}

	public static String printElementoPadreOpen(int nivel, String nombre)
	{
		return sangria(nivel) + "<" + nombre + ">\n";
	}

	public static String printElementoPadreClose(int nivel, String nombre)
	{
		return sangria(nivel) + "</" + nombre + ">\n";
	}

	/**
	 * Un elemento con su texto en una línea; un valor nulo deja el elemento vacío.
	 */
	public static String printElementoSencillo(int nivel, String nombre, Object valor,
		boolean flag)
	{
		String texto = valor == null ? "" : valor.toString();
		// & is replaced first so the entities added after it are not escaped twice; "a<b & c"
		// becomes "a&lt;b &amp; c".
		texto = texto.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;")
			.replaceAll("\"", "&quot;");
		return sangria(nivel) + "<" + nombre + ">" + texto + "</" + nombre + ">\n";
	}

	private static String sangria(int nivel)
	{
		// Two spaces per level: nivel 3 gives six spaces, 0 or less gives none.
		StringBuffer sangria = new StringBuffer();
		for (int i = 0; i < nivel; i++)
		{
			sangria.append("  ");
		}
		return sangria.toString();
	}
}
