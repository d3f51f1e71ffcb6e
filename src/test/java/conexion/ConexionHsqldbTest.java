/*
 * Tests the HSQLDB connection helpers against the in-memory sample data that Prueba prepares. They
 * check how filter values become query conditions, and that an update leaves alone the columns
 * whose fields are null.
 */
package conexion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;

import org.junit.Test;

import renvovo.Prueba;
import renvovo.proyecto.RegistroProyectoDB;

public class ConexionHsqldbTest extends Prueba
{
	@Test
	public void losFiltrosQuitanComillasUnenAliasYTomanVacioONuloComoNulo() throws Exception
	{
		// The quoted 'TIPEMPRE' must still match, and the rows ordered by VALOR_DEFINICION_ID must
		// start with 4.
		Object[] valores = { "'TIPEMPRE'", new Integer(20) };
		Object[] campos = { "TIPO_DEFINICION", "INSTITUCION_ID" };
		ResultSet resultado = ConexionHsqldb.conexion
			.getResultadoConsulta("FD_VALORES", valores, campos, "VALOR_DEFINICION_ID");
		assertTrue(resultado.next());
		assertEquals("4", resultado.getString("VALOR_DEFINICION_ID"));

		// An empty string is expected to act as a null condition. "ent.id", given as a value, is
		// expected to join the two aliased tables rather than be compared as text, leaving exactly
		// one row.
		Object[] conAlias = { new Integer(1), "", "ent.id" };
		Object[] columnas = { "proyectoId", "subProyectoId", "rol.entidad" };
		resultado = ConexionHsqldb.conexion.getResultadoConsulta(
			"pry_roles_entidades rol, pry_entidades ent", "ent.descripcion", conAlias, columnas, null);
		assertTrue(resultado.next());
		assertEquals("Cooperativa Agroindustrial del Valle", resultado.getString(1));
		assertFalse(resultado.next());

		// A null value must match the rows whose SUBPROYECTOID is null.
		Object[] nulo = { null };
		Object[] subProyecto = { "SUBPROYECTOID" };
		assertTrue(ConexionHsqldb.conexion.existeEnTabla("PRY_ROLES_ENTIDADES", nulo, subProyecto));
	}

	@Test
	public void actualizarDejaComoEstanLasColumnasDeLosCamposNulos() throws Exception
	{
		// Only id and financiacion are set, so DURACION must stay 18 and DESCRIPCION must keep the
		// cooperative's name.
		RegistroProyectoDB proyecto = new RegistroProyectoDB();
		proyecto.setId("1");
		proyecto.financiacion = "CO";
		ConexionHsqldb.conexion.actualizar(proyecto);
		assertEquals("CO", dato("SELECT FINANCIACION FROM PRY_PROYECTOS WHERE ID=1"));
		assertEquals("18", dato("SELECT DURACION FROM PRY_PROYECTOS WHERE ID=1"));
		assertEquals("Cooperativa Agroindustrial del Valle",
			dato("SELECT DESCRIPCION FROM PRY_PROYECTOS WHERE ID=1"));
	}
}
