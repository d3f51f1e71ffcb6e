package renvovo.transferencia;

import conexion.ConexionHsqldbFD;

import renvovo.Inicial;

import java.sql.SQLException;

import ralvoto.FuncionalidadForma;
import ralvoto.SbBloque;

/**
 * Acciones de la forma de transferencia: el proyecto tiene un solo registro, así que Nuevo no
 * hace nada cuando ya lo tiene.
 */
public class FuncionalidadTransferencia extends FuncionalidadForma
{
	public void nuevo(SbBloque bloque)
	{
		Object[] valores = { Inicial.getProyectoId() };
		Object[] campos = { "PROYECTOID" };
		try
		{
			if (ConexionHsqldbFD.conexion_2.existeEnTabla("PRY_TRANSFERENCIAS", valores, campos))
			{
				forma.setMensajeEstado("El proyecto ya tiene su transferencia.");
				return;
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		super.nuevo(bloque);
	}
}
