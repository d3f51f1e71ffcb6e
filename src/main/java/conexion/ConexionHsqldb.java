/*
 * Opens one shared HSQLDB connection on first use and turns field-by-field filters into
 * parameterized SELECT, INSERT, UPDATE and DELETE statements. If the table PRY_PROYECTOS is
 * missing, it first creates the schema and seed data from classpath scripts. Reads go through
 * consulta, which builds the WHERE with filtro and binds its parameters in placeholder order;
 * writes go through ejecutar. Records are mapped by reflection: each public instance field of a
 * SbRegistroHSQLDB matches the column of the same name, ignoring case. The connection sits in a
 * static field, so every instance, subclasses included, shares it.
 */
package conexion;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringTokenizer;
import java.util.Vector;

import ralvoto.SbRegistroHSQLDB;

/**
 * Conexión a la base de datos HSQLDB que indica la propiedad formulario.bd. La conexión se abre
 * en el primer uso; si la base no tiene la tabla PRY_PROYECTOS se crean el esquema y los datos de
 * configuración.
 */
public class ConexionHsqldb
{
	/**
	 * Shared instance used by the rest of the program; it holds no state of its own because the
	 * connection is static.
	 */
	public static ConexionHsqldb conexion = new ConexionHsqldb();

	/**
	 * Stays null until abrir completes; a failed open leaves it null, so the next call tries
	 * again.
	 */
	private static Connection con = null;

	public Connection getConexionHSQLDB()
	{
		// Unsynchronized fast path; abrir repeats the check under its lock so two threads cannot
		// open two connections.
		if (con == null)
		{
			abrir();
		}
		return con;
	}

	private static synchronized void abrir()
	{
		if (con != null)
		{
			return;
		}
		try
		{
			Class.forName("org.hsqldb.jdbcDriver");
			Connection nueva = DriverManager.getConnection(
				System.getProperty("formulario.bd", "jdbc:hsqldb:file:datos/formulario"), "sa", "");
			Statement st = nueva.createStatement();
			// Makes HSQLDB write each change to its log at once instead of batching writes.
			st.execute("SET WRITE_DELAY FALSE");
			ResultSet tablas = nueva.getMetaData().getTables(null, null, "PRY_PROYECTOS", null);
			// No such table means a fresh database; the schema script runs before the data script,
			// whose rows need its tables.
			if (!tablas.next())
			{
				ejecutarScript(st, "/esquema.sql");
				ejecutarScript(st, "/datos.sql");
			}
			tablas.close();
			st.close();
			// Published only after setup succeeds, so other callers never get a half-prepared
			// connection.
			con = nueva;
		}
		catch (Exception e)
		{
			throw new RuntimeException("No se pudo abrir la base de datos: " + e.getMessage(), e);
		}
	}

	/**
	 * Ejecuta un script del classpath; cada sentencia termina con ';' al final de una línea.
	 */
	private static void ejecutarScript(Statement st, String recurso) throws Exception
	{
		BufferedReader entrada = new BufferedReader(new InputStreamReader(
			ConexionHsqldb.class.getResourceAsStream(recurso), "UTF-8"));
		StringBuffer sentencia = new StringBuffer();
		String linea;
		while ((linea = entrada.readLine()) != null)
		{
			// Only whole-line comments are skipped; a "--" after code stays in the statement.
			if (linea.trim().startsWith("--"))
			{
				continue;
			}
			sentencia.append(linea).append('\n');
			// A statement may span several lines and runs when a line ends with ';'; everything
			// from the last ';' on is cut, so "SELECT 1;" executes as "SELECT 1". Text after the
			// file's final ';' never runs.
			if (linea.trim().endsWith(";"))
			{
				st.execute(sentencia.substring(0, sentencia.lastIndexOf(";")));
				sentencia.setLength(0);
			}
		}
		entrada.close();
	}

	/**
	 * Arma el WHERE: un valor entre comillas se pasa sin ellas, "alias.columna" de una tabla de la
	 * lista es un join, un valor nulo o "" es IS NULL; los demás van como parámetros.
	 */
	private String filtro(String tabla, Object[] valores, Object[] campos, Vector parametros)
	{
		StringBuffer sql = new StringBuffer();
		// A null campos yields no WHERE; otherwise valores needs at least as many entries as
		// campos. Example: tabla "T1 a, T2 b", campos {"a.ID","NOMBRE","FIN"}, valores
		// {"b.ID","'Ana'",null} give " WHERE a.ID = b.ID AND NOMBRE = ? AND FIN IS NULL" with one
		// parameter, "Ana".
		for (int i = 0; campos != null && i < campos.length; i++)
		{
			sql.append(i == 0 ? " WHERE " : " AND ").append(campos[i]);
			Object valor = valores[i];
			String texto = valor == null ? "" : valor.toString();
			if (texto.length() == 0)
			{
				sql.append(" IS NULL");
			}
			else if (esColumnaDeAlias(tabla, texto))
			{
				sql.append(" = ").append(texto);
			}
			else
			{
				sql.append(" = ?");
				// Quotes are stripped only when the text has at least two characters and both ends
				// are quotes, so a lone "'" is bound as is.
				if (texto.length() > 1 && texto.startsWith("'") && texto.endsWith("'"))
				{
					valor = texto.substring(1, texto.length() - 1);
				}
				parametros.add(valor);
			}
		}
		return sql.toString();
	}

	private boolean esColumnaDeAlias(String tabla, String valor)
	{
		int punto = valor.indexOf('.');
		// No dot, or a dot in first position, leaves no alias to look up.
		if (punto <= 0)
		{
			return false;
		}
		String alias = valor.substring(0, punto);
		StringTokenizer tablas = new StringTokenizer(tabla, ",");
		while (tablas.hasMoreTokens())
		{
			// Each comma-separated entry is split on whitespace: the first word is the table, the
			// second, if present, its alias, compared ignoring case.
			StringTokenizer partes = new StringTokenizer(tablas.nextToken());
			partes.nextToken();
			if (partes.hasMoreTokens() && partes.nextToken().equalsIgnoreCase(alias))
			{
				return true;
			}
		}
		return false;
	}

	private ResultSet consulta(String columnas, String tabla, Object[] valores, Object[] campos,
		String orden) throws SQLException
	{
		Vector parametros = new Vector();
		// Column list, table list and order text go into the SQL as given; only filter values are
		// bound.
		String sql = "SELECT " + columnas + " FROM " + tabla
			+ filtro(tabla, valores, campos, parametros)
			+ (orden == null || orden.length() == 0 ? "" : " ORDER BY " + orden);
		PreparedStatement sentencia = getConexionHSQLDB().prepareStatement(sql);
		for (int i = 0; i < parametros.size(); i++)
		{
			sentencia.setObject(i + 1, parametros.get(i));
		}
		// Callers read and close the returned result set.
		return sentencia.executeQuery();
	}

	public ResultSet getResultadoConsulta(String tabla, Object[] valores, Object[] campos,
		String orden) throws SQLException
	{
		return consulta("*", tabla, valores, campos, orden);
	}

	public ResultSet getResultadoConsulta(String tabla, Object[] valores, Object[] campos)
		throws SQLException
	{
		return consulta("*", tabla, valores, campos, null);
	}

	/**
	 * Same query as the other overloads but with a chosen column list; an SQLException is
	 * rewrapped as ConexionHsqldbException keeping the cause.
	 */
	public ResultSet getResultadoConsulta(String tabla, String columnas, Object[] valores,
		Object[] campos, String orden) throws ConexionHsqldbException
	{
		try
		{
			return consulta(columnas, tabla, valores, campos, orden);
		}
		catch (SQLException e)
		{
			throw new ConexionHsqldbException(e.getMessage(), e);
		}
	}

	public ResultSet getResultadoConsultaOrdenado(String tabla, Object[] valores, Object[] campos,
		String orden) throws ConexionHsqldbException
	{
		return getResultadoConsulta(tabla, "*", valores, campos, orden);
	}

	/**
	 * Runs the SQL text exactly as given, with no filter or parameters.
	 */
	public ResultSet getResultadoConsultaSentencia(String sql) throws ConexionHsqldbException
	{
		try
		{
			return getConexionHSQLDB().createStatement().executeQuery(sql);
		}
		catch (SQLException e)
		{
			throw new ConexionHsqldbException(e.getMessage(), e);
		}
	}

	public boolean existeEnTabla(String tabla, Object[] valores, Object[] campos)
		throws SQLException
	{
		ResultSet resultado = consulta("*", tabla, valores, campos, null);
		// True as soon as one row matches; further rows are not read.
		boolean existe = resultado.next();
		resultado.close();
		return existe;
	}

	/**
	 * Llena el registro con la primera fila que cumple el filtro; null si no hay ninguna.
	 */
	public SbRegistroHSQLDB getRegistroHSQLDB(String tabla, Object[] valores, Object[] campos,
		SbRegistroHSQLDB registro)
	{
		try
		{
			ResultSet resultado = consulta("*", tabla, valores, campos, null);
			if (!resultado.next())
			{
				resultado.close();
				return null;
			}
			ResultSetMetaData columnas = resultado.getMetaData();
			// Only the first row is used. Each column is copied into every field of the same name
			// ignoring case; columns without a field are skipped and fields without a column keep
			// their value.
			Field[] campo = camposDe(registro);
			for (int c = 1; c <= columnas.getColumnCount(); c++)
			{
				for (int f = 0; f < campo.length; f++)
				{
					if (campo[f].getName().equalsIgnoreCase(columnas.getColumnName(c)))
					{
						Object valor = resultado.getObject(c);
						// Integer fields get the value parsed from its trimmed text, other fields
						// its text, and SQL NULL is set as null; text that does not parse, or a
						// field that cannot hold a String, throws, which is printed and makes the
						// result null.
						if (valor != null && campo[f].getType() == Integer.class)
						{
							valor = Integer.valueOf(valor.toString().trim());
						}
						else if (valor != null)
						{
							valor = valor.toString();
						}
						campo[f].set(registro, valor);
					}
				}
			}
			resultado.close();
			return registro;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns the next value of the named sequence as text; the name goes into the SQL unbound.
	 */
	public String nextKey(String secuencia) throws SQLException
	{
		ResultSet resultado = getConexionHSQLDB().createStatement()
			.executeQuery("CALL NEXT VALUE FOR " + secuencia);
		resultado.next();
		String clave = resultado.getObject(1).toString();
		resultado.close();
		return clave;
	}

	/**
	 * Inserta el registro con la clave dada; sólo se escriben los campos no nulos.
	 */
	public void insertar(SbRegistroHSQLDB registro, String key) throws SQLException
	{
		// The key is set before the fields are read, so whatever field setId fills is part of the
		// column list.
		registro.setId(key);
		Vector nombres = new Vector();
		Vector valores = new Vector();
		valoresNoNulos(registro, nombres, valores, false);
		StringBuffer sql = new StringBuffer("INSERT INTO ").append(registro.getNombreTabla())
			.append(" (");
		StringBuffer marcas = new StringBuffer();
		// Names and placeholders follow the order of valores: non-null ID and NOMBRE give "INSERT
		// INTO T (ID,NOMBRE) VALUES (?,?)".
		for (int i = 0; i < nombres.size(); i++)
		{
			sql.append(i == 0 ? "" : ",").append(nombres.get(i));
			marcas.append(i == 0 ? "?" : ",?");
		}
		sql.append(") VALUES (").append(marcas).append(")");
		ejecutar(sql.toString(), valores);
	}

	/**
	 * Actualiza la fila del ID del registro; los campos nulos se dejan como están.
	 */
	public void actualizar(SbRegistroHSQLDB registro) throws SQLException
	{
		Vector nombres = new Vector();
		Vector valores = new Vector();
		// The ID field is left out of SET and bound last, to the WHERE, after every SET value.
		valoresNoNulos(registro, nombres, valores, true);
		// With every field null there is nothing to set, so no statement runs.
		if (nombres.isEmpty())
		{
			return;
		}
		StringBuffer sql = new StringBuffer("UPDATE ").append(registro.getNombreTabla())
			.append(" SET ");
		for (int i = 0; i < nombres.size(); i++)
		{
			sql.append(i == 0 ? "" : ",").append(nombres.get(i)).append("=?");
		}
		sql.append(" WHERE ID=?");
		valores.add(registro.getId());
		ejecutar(sql.toString(), valores);
	}

	public void borrar(String tabla, String id) throws SQLException
	{
		Vector valores = new Vector();
		valores.add(id);
		// Deletes only rows whose ID equals id; when none match, nothing happens and no error is
		// raised.
		ejecutar("DELETE FROM " + tabla + " WHERE ID=?", valores);
	}

	private void ejecutar(String sql, Vector valores) throws SQLException
	{
		PreparedStatement sentencia = getConexionHSQLDB().prepareStatement(sql);
		// JDBC parameters are numbered from 1, hence i + 1.
		for (int i = 0; i < valores.size(); i++)
		{
			sentencia.setObject(i + 1, valores.get(i));
		}
		sentencia.executeUpdate();
		sentencia.close();
	}

	private void valoresNoNulos(SbRegistroHSQLDB registro, Vector nombres, Vector valores,
		boolean sinId) throws SQLException
	{
		Field[] campo = camposDe(registro);
		try
		{
			for (int f = 0; f < campo.length; f++)
			{
				Object valor = campo[f].get(registro);
				// With sinId set, a field named ID in any case is skipped; names and values are
				// added in pairs so index i of one list matches index i of the other.
				if (valor != null && !(sinId && campo[f].getName().equalsIgnoreCase("ID")))
				{
					nombres.add(campo[f].getName());
					valores.add(valor);
				}
			}
		}
		catch (IllegalAccessException e)
		{
			// Reflection access failures are reported as SQLException so callers handle a single
			// exception type.
			throw new SQLException(e.getMessage());
		}
	}

	/**
	 * Los campos públicos de instancia del registro, que corresponden a las columnas.
	 */
	private Field[] camposDe(SbRegistroHSQLDB registro)
	{
		// getFields also returns inherited public fields, so columns may be declared in a
		// superclass of the record.
		Field[] todos = registro.getClass().getFields();
		Vector campos = new Vector();
		for (int i = 0; i < todos.length; i++)
		{
			if (!Modifier.isStatic(todos[i].getModifiers()))
			{
				campos.add(todos[i]);
			}
		}
		return (Field[]) campos.toArray(new Field[campos.size()]);
	}
}
