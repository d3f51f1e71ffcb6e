/*
 * Builds the main window's menu bar with three menus, Proyecto, Personal and Presupuesto, whose
 * items each create a new form object when chosen. Each item is an anonymous SbMenuItem whose
 * ejecutarAccion runs on selection, since its text-taking constructor registers the item as its
 * own listener. Nothing is kept between choices, so choosing an item twice builds two separate
 * forms.
 */
package menu;

import renvovo.entidades.Entidades;
import renvovo.estimulostributarios.Estimulos;
import renvovo.flujodecaja.FlujodeCaja;
import renvovo.fuentesMadr.FuenteMadr;
import renvovo.personal.Personal;
import renvovo.rubros.Rubros;
import renvovo.subproyectos.SubProyectos;
import renvovo.tipopersonal.TipoPersonal;
import renvovo.transferencia.Transferencia;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

import ralvoto.SbMenuItem;

/**
 * Menú de la ventana principal: abre cada formulario.
 */
public class MenuFormulario extends JMenuBar
{
	public MenuFormulario()
	{
		JMenu proyecto = new JMenu("Proyecto");
		proyecto.add(new SbMenuItem("Entidades")
		{
			public void ejecutarAccion()
			{
				new Entidades("Entidades");
			}
		});
		proyecto.add(new SbMenuItem("Acciones de aprendizaje")
		{
			public void ejecutarAccion()
			{
				new SubProyectos("Acciones de aprendizaje");
			}
		});
		// The only entry not built inline here; its text and action come from its own class.
		proyecto.add(new MenuItemObjetivosEspecificos());
		proyecto.add(new SbMenuItem("Fuentes")
		{
			public void ejecutarAccion()
			{
				new FuenteMadr("Fuentes");
			}
		});
		proyecto.add(new SbMenuItem("Estímulos tributarios")
		{
			public void ejecutarAccion()
			{
				new Estimulos("Estímulos tributarios");
			}
		});
		proyecto.add(new SbMenuItem("Transferencia")
		{
			public void ejecutarAccion()
			{
				new Transferencia("Transferencia");
			}
		});
		// Menus appear in the bar in the order they are added.
		add(proyecto);

		JMenu personal = new JMenu("Personal");
		personal.add(new SbMenuItem("Tipo de personal")
		{
			public void ejecutarAccion()
			{
				new TipoPersonal("Tipo de personal");
			}
		});
		personal.add(new SbMenuItem("Personal")
		{
			public void ejecutarAccion()
			{
				new Personal("Personal");
			}
		});
		add(personal);

		JMenu presupuesto = new JMenu("Presupuesto");
		// The four budget items open the same Rubros form, told apart only by the constant passed
		// as second argument.
		presupuesto.add(new SbMenuItem("Rubro por horas")
		{
			public void ejecutarAccion()
			{
				new Rubros("Rubro por horas", Rubros.HORAS_H);
			}
		});
		presupuesto.add(new SbMenuItem("Rubro por horas y capacidad")
		{
			public void ejecutarAccion()
			{
				new Rubros("Rubro por horas y capacidad", Rubros.CAPACIDAD_H);
			}
		});
		presupuesto.add(new SbMenuItem("Rubro por horas y capacidad (detalle)")
		{
			public void ejecutarAccion()
			{
				new Rubros("Rubro por horas y capacidad (detalle)", Rubros.CAPACIDAD_V);
			}
		});
		presupuesto.add(new SbMenuItem("Rubro por horas y cantidad")
		{
			public void ejecutarAccion()
			{
				new Rubros("Rubro por horas y cantidad", Rubros.CANTIDAD_V);
			}
		});
		presupuesto.add(new SbMenuItem("Programación de gastos")
		{
			public void ejecutarAccion()
			{
				new FlujodeCaja("Programación de gastos", false);
			}
		});
		add(presupuesto);
	}
}
